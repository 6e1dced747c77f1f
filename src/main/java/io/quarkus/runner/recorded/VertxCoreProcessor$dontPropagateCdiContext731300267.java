/*
 * Startup task that builds a VertxCoreRecorder from the three config mappings and stores under
 * proxykey56 the object returned by getIgnoredArcContextKeysSupplier. The
 * createVertxContextHandlers task reads that key and puts it in its handler list, so this task
 * must deploy first.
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

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0, so this step name is current while the recorder is built and
        // queried.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // The casts to SmallRyeConfig throw ClassCastException unless the active config is that
        // implementation.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        startupContext.putValue("proxykey56", vertxCoreRecorder.getIgnoredArcContextKeysSupplier());
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it to deploy_0 as passedArgs.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
