/*
 * Startup task that builds a VertxCoreRecorder from the Vert.x, thread-pool and shutdown config
 * mappings, then has it wrap the scheduled executor found under proxykey72 for Mutiny and
 * configure Vert.x. It depends on earlier tasks having stored proxykey72 and the ShutdownContext
 * in the shared StartupContext. It publishes the configureVertx result under proxykey77 and the
 * two recorder suppliers under proxykey78 and proxykey79, so tasks reading those keys must deploy
 * after it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already current on the context while
        // the recorder calls below execute.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] passedArgs) {
        // Each cast to SmallRyeConfig throws ClassCastException if the active config is some other
        // Config implementation.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The proxykey72 entry is read here and read again below as the configureVertx executor,
        // so both calls get the same stored object.
        vertxCoreRecorder.wrapMainExecutorForMutiny((ScheduledExecutorService) startupContext.getValue("proxykey72"));
        // configureVertx
        ArrayList customizers = new ArrayList();
        // These lists stay empty, so configureVertx receives no customizers, service providers or
        // verticle factories.
        ArrayList vertxServiceProviders = new ArrayList();
        ArrayList verticleFactories = new ArrayList();
        // Enum.valueOf would throw IllegalArgumentException for a name the enum lacks.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey72");
        // The casts happen at the call, so a ShutdownContext or proxykey72 entry of the wrong type
        // fails here with ClassCastException.
        startupContext.putValue("proxykey77", vertxCoreRecorder.configureVertx(launchMode, (ShutdownContext) shutdownContext, customizers, vertxServiceProviders, verticleFactories, (ExecutorService) executor));
        startupContext.putValue("proxykey78", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey79", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
