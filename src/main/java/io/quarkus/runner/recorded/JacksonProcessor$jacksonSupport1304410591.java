package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Static init. Publishes the JacksonSupport supplier, with no naming strategy, under "proxykey88"
 * for the static synthetic bean task.
 */
public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object jacksonSupport = new JacksonRecorder().supplier(Optional.empty());
        context.putValue("proxykey88", jacksonSupport);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
