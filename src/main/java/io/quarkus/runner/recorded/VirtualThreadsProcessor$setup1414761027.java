/*
 * Reads the config mapping, sets up the executor against the shared shutdown context in normal
 * launch mode, and only then reads the recorder's supplier, so the supplier published is the one
 * that setup produced.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets up the virtual thread executor from "quarkus.virtual-threads" and publishes its supplier
 * under "proxykey45" for the runtime bean task.
 */
public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        // The parameter array is empty, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VirtualThreadsConfig virtualThreadsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder(virtualThreadsConfig);
        // The shutdown context must already be stored under its class name, since the cast below
        // assumes that type.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf resolves the constant by its exact name; any other name would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads((ShutdownContext) shutdownContext, launchMode);
        context.putValue("proxykey45", recorder.getCurrentSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
