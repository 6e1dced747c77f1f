/*
 * Startup task that stores under proxykey48 the object returned by VertxCoreRecorder.detector,
 * building the recorder without reading any config.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // These holders come from the no-arg constructor, so none of the config mappings the
        // sibling tasks read is looked up here.
        RuntimeValue vertxConfigValue = new RuntimeValue();
        RuntimeValue threadPoolConfigValue = new RuntimeValue();
        RuntimeValue shutdownConfigValue = new RuntimeValue();
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        startupContext.putValue("proxykey48", vertxCoreRecorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
