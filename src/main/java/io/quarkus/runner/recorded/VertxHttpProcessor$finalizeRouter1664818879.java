/*
 * Completes the HTTP routing at startup by joining the routers and handlers that earlier steps
 * left on the shared context. It creates a graceful-shutdown handler and mounts the framework
 * router ("proxykey137") onto the main router ("proxykey81") under "/q/". It then wraps three
 * handlers as prioritized filters and passes everything to VertxHttpRecorder.finalizeRouter.
 * Because it reads keys written by the preinitializeRouter, initializeRouter, bodyHandler and cors
 * steps, it must run after all four.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter1664818879() {
    }
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The graceful-shutdown handler is published under "proxykey139" and read back below from
        // the same key, so finalizeRouter receives the object stored here.
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        context.putValue("proxykey139", gracefulShutdownHandler);
        Object mainRouter = context.getValue("proxykey81");
        Object frameworkRouter = context.getValue("proxykey137");
        // The framework router carries the health routes with paths relative to itself, such as
        // "/health/live". Mounting it here at "/q/" places them under that prefix, which matches
        // their "/q/..." names.
        recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
        // The first filter wraps the handler under "proxykey42" as a non-failure filter with the
        // fixed priority 199.
        Filters.SimpleFilter defaultAuthFailureFilter = new Filters.SimpleFilter();
        defaultAuthFailureFilter.setFailureHandler(false);
        Handler defaultAuthFailureHandler = (Handler)context.getValue("proxykey42");
        defaultAuthFailureFilter.setHandler(defaultAuthFailureHandler);
        defaultAuthFailureFilter.setPriority(199);
        // The capacity of 3 matches the three filters added below. This list becomes the
        // main-router filters, while the management-interface list passed alongside it stays
        // empty.
        ArrayList<Filters.SimpleFilter> filters = new ArrayList<Filters.SimpleFilter>(3);
        filters.add(defaultAuthFailureFilter);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        Handler corsHandler = (Handler)context.getValue("proxykey130");
        corsFilter.setHandler(corsHandler);
        // The CORS filter wraps the handler stored by the cors step and takes its priority from
        // SecurityHandlerPriorities.CORS.
        corsFilter.setPriority(SecurityHandlerPriorities.CORS);
        filters.add(corsFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        // This is the only one of the three filters with the failure-handler flag set to true. Its
        // handler comes from "proxykey135" and its priority from
        // SecurityHandlerPriorities.AUTH_FAILURE_HANDLER.
        failureFilter.setFailureHandler(true);
        Handler failureHandler = (Handler)context.getValue("proxykey135");
        failureFilter.setHandler(failureHandler);
        failureFilter.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(failureFilter);
        ArrayList managementInterfaceFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        Optional emptyOptional = Optional.empty();
        // A zero-length array is passed, so finalizeRouter gets no extra conditions that require
        // the body handler.
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList errorPageActions = new ArrayList();
        Object defaultRouteHandler = context.getValue("proxykey134");
        Object vertx = context.getValue("proxykey77");
        // "proxykey81" and "proxykey137" are read again instead of reusing the locals above; they
        // are the same stored values, now passed as the main and framework routers.
        Object mainRouterValue = context.getValue("proxykey81");
        Object mutinyRouter = context.getValue("proxykey82");
        Object frameworkRouterValue = context.getValue("proxykey137");
        // valueOf resolves the NORMAL constant by name, and a name with no matching constant would
        // throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = context.getValue("proxykey63");
        Object gracefulShutdownFilter = context.getValue("proxykey139");
        Object executor = context.getValue("proxykey72");
        // The root path "/" and the "/q/" prefix passed here match the mount prefix used above.
        // The same empty Optional fills two argument slots, and three arguments are null.
        recorder.finalizeRouter((Consumer)defaultRouteHandler, (List)filters, managementInterfaceFilters, (Supplier)vertx, liveReloadConfig, emptyOptional, (RuntimeValue)mainRouterValue, (RuntimeValue)mutinyRouter, (RuntimeValue)frameworkRouterValue, null, "/", "/q/", launchMode, requireBodyHandlerConditions, (Handler)bodyHandler, (GracefulShutdownFilter)gracefulShutdownFilter, (Executor)executor, logBuildTimeConfig, null, null, errorPageActions, emptyOptional);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
