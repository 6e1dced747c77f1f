/*
 * Creates the main HTTP router and its Mutiny counterpart at startup and publishes them under
 * "proxykey81" and "proxykey82". The initializeRouter and finalizeRouter steps both read
 * "proxykey81", and finalizeRouter also reads "proxykey82", so this step must run before both.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }
    public void deploy(StartupContext context) {
        // Sets the current step name on the context before any router work starts.
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // The Vert.x supplier under "proxykey77" is read here without being called, and
        // initializeRouter receives it as a Supplier.
        Supplier vertx = (Supplier)context.getValue("proxykey77");
        Object mainRouter = recorder.initializeRouter(vertx);
        // The router must be stored before the next line, which reads it back from the context by
        // the same key.
        context.putValue("proxykey81", mainRouter);
        Object storedRouter = context.getValue("proxykey81");
        // createMutinyRouter derives the Mutiny router from the main router stored just above, and
        // the result goes under its own key.
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue)storedRouter);
        context.putValue("proxykey82", mutinyRouter);
    }
    public Object[] $quarkus$createArray() {
        // The array has zero length, so deploy_0 gets no positional arguments from deploy.
        return new Object[0];
    }
}
