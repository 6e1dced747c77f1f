/*
 * Needs no configuration and reads no key. It sits first in the static-init array so that
 * proxykey2 exists before ArcProcessor.initializeContainer reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Static init. Publishes Vert.x's current context factory under "proxykey2", which the Arc
 * container task reads.
 */
public class VertxProcessor$currentContextFactory166049300 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // A new recorder is made on each deploy; only the factory it returns is kept.
        Object currentContextFactory = new VertxEventBusConsumerRecorder().currentContextFactory();
        context.putValue("proxykey2", currentContextFactory);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
