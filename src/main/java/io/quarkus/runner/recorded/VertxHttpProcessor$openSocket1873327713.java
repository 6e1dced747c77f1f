/*
 * Builds a VertxHttpRecorder from the HTTP, management and shutdown configuration and calls
 * startServer. It passes the Vert.x supplier, the shutdown context, the NORMAL launch mode, the
 * I/O thread supplier and an empty list of WebSocket sub-protocols. Any Throwable from startServer
 * is rethrown unchanged, so a failure to start the server ends this startup task with its original
 * exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Starts the HTTP server using the Vert.x supplier under "proxykey77" and the I/O thread count
 * supplier under "proxykey54", both published by other steps.
 */
public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    public VertxHttpProcessor$openSocket1873327713() {
    }
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // The WebSocket sub-protocol list starts empty and gets no entries before startServer
        // receives it.
        ArrayList websocketSubProtocols = new ArrayList();
        Supplier vertx = (Supplier)context.getValue("proxykey77");
        // The shutdown context is stored under its class name as key and is cast to
        // ShutdownContext for startServer.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Supplier ioThreads = (Supplier)context.getValue("proxykey54");
        try {
            // startServer may throw checked exceptions that deploy_0 does not declare, so the
            // catch sends every Throwable through rethrow.
            recorder.startServer(vertx, (ShutdownContext)shutdownContext, launchMode, false, true, ioThreads, websocketSubProtocols, false, true);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword here only tells the compiler that
            // this branch ends.
            throw rethrow(throwable);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased at runtime, so this cast is not checked, and the original throwable, checked
        // or unchecked, leaves with its own type and stack trace.
        throw (T) t;
    }
}
