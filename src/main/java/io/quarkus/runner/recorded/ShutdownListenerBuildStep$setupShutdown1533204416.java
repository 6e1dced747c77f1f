/*
 * Reads ShutdownConfig under quarkus.shutdown, which the test sets to a ten-second timeout. It
 * then passes the recorder a one-element list holding whatever finalizeRouter stored under
 * proxykey139.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Registers the graceful shutdown filter that finalizeRouter stores under "proxykey139" as the
 * shutdown listener, so finalizeRouter must deploy first.
 */
public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        ShutdownRecorder recorder = new ShutdownRecorder(new RuntimeValue(shutdownConfig));
        // Capacity 1 matches the single listener added.
        ArrayList listeners = new ArrayList(1);
        listeners.add(context.getValue("proxykey139"));
        // The test relies on this registration: after ShutdownRecorder.runShutdown, responses
        // carry Connection: close.
        recorder.setListeners(listeners, false);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
