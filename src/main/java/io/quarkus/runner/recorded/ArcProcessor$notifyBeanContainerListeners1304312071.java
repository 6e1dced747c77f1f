package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Static init. Wraps the container under "proxykey3" in a bean container, published under
 * "proxykey5" for the REST deployment task. No listener is registered.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            Object container = context.getValue("proxykey3");
            ArrayList listeners = new ArrayList();
            Object beanContainer = new ArcRecorder().initBeanContainer((ArcContainer) container, listeners);
            context.putValue("proxykey5", beanContainer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
