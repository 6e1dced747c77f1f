/*
 * Startup task that builds a VertxCoreRecorder from the Vert.x, thread-pool and shutdown mappings
 * and stores the result of calculateEventLoopThreads under proxykey54.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0, so this step name is current during the calculation.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // The mappings are looked up by prefix; the casts require the active config to be a
        // SmallRyeConfig.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The constructor takes RuntimeValue holders, so each mapping is wrapped first.
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The calculation runs during this task's deploy, on a recorder built from the mappings
        // just read; later readers of proxykey54 get this stored result and do not recompute it.
        startupContext.putValue("proxykey54",  vertxCoreRecorder.calculateEventLoopThreads() );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
