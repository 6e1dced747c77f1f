/*
 * Follows the pattern shared by the recorded tasks: deploy names the step on the context, then
 * deploy_0 does the work with the empty array from $quarkus$createArray. Here any throwable is
 * rethrown untouched.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static init. Starts the Arc container with the context factory under "proxykey2" and publishes
 * it under "proxykey3".
 */
public class ArcProcessor$initializeContainer643029769 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = context.getValue("proxykey2");
            Object container = new ArcRecorder().initContainer((ShutdownContext) shutdownContext, (RuntimeValue) currentContextFactory, false, false);
            context.putValue("proxykey3", container);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so it checks nothing and the original throwable leaves as
        // itself, checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) t;
    }
}
