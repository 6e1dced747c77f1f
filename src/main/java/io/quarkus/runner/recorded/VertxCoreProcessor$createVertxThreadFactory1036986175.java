/*
 * Startup task that reads the Vert.x, thread-pool and shutdown mappings, builds a
 * VertxCoreRecorder on them and stores under proxykey46 the thread factory that
 * createThreadFactory returns. It reads nothing from the StartupContext, so its only ordering need
 * is that readers of proxykey46 deploy after it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // Each mapping is fetched from the current config by prefix; the casts fail with
        // ClassCastException unless that config is a SmallRyeConfig.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The recorder constructor takes RuntimeValue holders, so each mapping is wrapped before
        // being passed in.
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The mode is a constant here rather than read from config; valueOf throws
        // IllegalArgumentException for an unknown name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        startupContext.putValue("proxykey46", vertxCoreRecorder.createThreadFactory(launchMode));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
