/*
 * Builds the HTTP request body handler at startup and publishes it on the shared startup context
 * under "proxykey63". It reads the HTTP, management and shutdown configuration mappings and wraps
 * the runtime ones in RuntimeValue. It passes these, together with the build-time mappings, to a
 * new VertxHttpRecorder. The finalizeRouter step later reads the same key and passes the handler
 * into the router it completes, so this step must run before that one.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public VertxHttpProcessor$bodyHandler1176441513() {
    }
    public void deploy(StartupContext context) {
        // Sets this step as the active one on the context before any lookup, so the name is in
        // place for the whole of deploy_0.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each lookup casts the MicroProfile config to SmallRyeConfig to get typed mappings, and a
        // config of another type would fail here with ClassCastException. The build-time and
        // runtime HTTP mappings share the "quarkus.http" prefix.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The value registry is fetched by its class-name key and, like the runtime configs,
        // wrapped in RuntimeValue for the recorder.
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
        Object bodyHandler = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue).createBodyHandler();
        context.putValue("proxykey63", bodyHandler);
    }
    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
