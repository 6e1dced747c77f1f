package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the default auth failure filter for the REST deployment under "proxykey131", so
 * setupDeployment must deploy first, and publishes it under "proxykey42" for finalizeRouter.
 */
public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        Object deployment = context.getValue("proxykey131");
        Object handler = new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue) deployment, false);
        context.putValue("proxykey42", handler);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
