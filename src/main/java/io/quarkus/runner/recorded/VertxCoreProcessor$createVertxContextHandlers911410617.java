/*
 * Startup task that builds a VertxCoreRecorder from the Vert.x, thread-pool and shutdown mappings
 * and stores under proxykey69 the handler returned by executionContextHandler. It reads proxykey56
 * from the shared StartupContext, so the task that stores that key must deploy before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0, so this step name is current during the recorder calls.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // The three mappings are read under the quarkus.vertx, quarkus.thread-pool and
        // quarkus.shutdown prefixes; the casts need the active config to be a SmallRyeConfig.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // Capacity one matches the single entry added below, so executionContextHandler receives a
        // list with exactly one element.
        ArrayList ignoredKeysSuppliers = new ArrayList(1);
        Object ignoredArcContextKeys = startupContext.getValue("proxykey56");
        // The proxykey56 value is added as it was stored, without a cast or type check.
        ignoredKeysSuppliers.add(ignoredArcContextKeys);
        startupContext.putValue("proxykey69", vertxCoreRecorder.executionContextHandler(ignoredKeysSuppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
