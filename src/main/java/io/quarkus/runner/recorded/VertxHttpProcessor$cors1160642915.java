/*
 * Creates the CORS handler from the runtime "quarkus.http" configuration and stores it under
 * "proxykey130", where finalizeRouter reads it to build the CORS filter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {
    public VertxHttpProcessor$cors1160642915() {
    }
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        // Only the runtime HTTP config is needed here, passed to CORSRecorder wrapped in
        // RuntimeValue, and the single argument to corsHandler is null.
        Object corsHandler = new CORSRecorder(httpConfigValue).corsHandler(null);
        context.putValue("proxykey130", corsHandler);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
