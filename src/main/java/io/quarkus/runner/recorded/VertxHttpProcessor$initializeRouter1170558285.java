/*
 * Sets up the framework router and registers routes on two routers at startup. It builds a router
 * from the Vert.x supplier under "proxykey77" and stores it as "proxykey137". It then adds seven
 * SmallRye Health routes to that router, each with a new handler and HandlerType NORMAL. Finally
 * it adds two "/api" routes to the main router under "proxykey81", both served by the handler
 * under "proxykey132". The main router must already be stored by preinitializeRouter, and
 * finalizeRouter later mounts the framework router under "/q/".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    public VertxHttpProcessor$initializeRouter1170558285() {
    }
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        Supplier vertx = (Supplier)context.getValue("proxykey77");
        // This is the same recorder call that preinitializeRouter uses for the main router. Here
        // the result is stored under a different key and serves as the framework router.
        Object frameworkRouter = recorder.initializeRouter(vertx);
        context.putValue("proxykey137", frameworkRouter);
        // Health paths are relative to the framework router. Each name is the path joined with the
        // "/q/" prefix that finalizeRouter uses when mounting it, so "/health" becomes
        // "/q/health".
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setName("/q/health");
        healthRoute.setPath("/health");
        // Each health route gets its own new handler instance, and none of these handlers is
        // shared through the context.
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        // Every health route re-reads "proxykey137", written just above, so all seven routes go
        // onto the framework router and not the main one.
        Object healthRouter = context.getValue("proxykey137");
        HandlerType healthType = HandlerType.valueOf("NORMAL");
        // The BasicRoute is passed through a Function cast because addRoute takes the route in
        // that form, and the handler is cast to Handler.
        recorder.addRoute((RuntimeValue)healthRouter, (Function)healthRoute, (Handler)healthHandler, healthType);
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setName("/q/health/live");
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        Object livenessRouter = context.getValue("proxykey137");
        HandlerType livenessType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)livenessRouter, (Function)livenessRoute, (Handler)livenessHandler, livenessType);
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setName("/q/health/ready");
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        Object readinessRouter = context.getValue("proxykey137");
        HandlerType readinessType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)readinessRouter, (Function)readinessRoute, (Handler)readinessHandler, readinessType);
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setName("/q/health/group");
        // This exact path is served by SmallRyeHealthGroupHandler. Sub-paths such as
        // "/health/group/mygroup" are taken by the wildcard route that follows.
        groupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey137");
        HandlerType groupType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)groupRouter, (Function)groupRoute, (Handler)groupHandler, groupType);
        BasicRoute individualGroupRoute = new BasicRoute();
        individualGroupRoute.setName("/q/health/group/");
        individualGroupRoute.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler individualGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object individualGroupRouter = context.getValue("proxykey137");
        HandlerType individualGroupType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)individualGroupRouter, (Function)individualGroupRoute, (Handler)individualGroupHandler, individualGroupType);
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setName("/q/health/well");
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        Object wellnessRouter = context.getValue("proxykey137");
        HandlerType wellnessType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)wellnessRouter, (Function)wellnessRoute, (Handler)wellnessHandler, wellnessType);
        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setName("/q/health/started");
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
        Object startupRouter = context.getValue("proxykey137");
        HandlerType startupType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)startupRouter, (Function)startupRoute, (Handler)startupHandler, startupType);
        BasicRoute apiRoute = new BasicRoute();
        // The API routes set an explicit order of 20500, while none of the health routes sets an
        // order.
        apiRoute.setOrder(20500);
        apiRoute.setPath("/api");
        // Unlike the health routes, the API routes go on the main router under "proxykey81", which
        // preinitializeRouter stores, so that step must run first.
        Object apiRouter = context.getValue("proxykey81");
        Object apiHandler = context.getValue("proxykey132");
        HandlerType apiType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)apiRouter, (Function)apiRoute, (Handler)apiHandler, apiType);
        BasicRoute apiWildcardRoute = new BasicRoute();
        apiWildcardRoute.setOrder(20500);
        // A second route with the same order and handler covers the paths below "/api" through the
        // wildcard, while the route above covers "/api" itself.
        apiWildcardRoute.setPath("/api/*");
        Object apiWildcardRouter = context.getValue("proxykey81");
        Object apiWildcardHandler = context.getValue("proxykey132");
        HandlerType apiWildcardType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)apiWildcardRouter, (Function)apiWildcardRoute, (Handler)apiWildcardHandler, apiWildcardType);
    }
    public Object[] $quarkus$createArray() {
        // The array has zero length, so deploy_0 receives no positional arguments.
        return new Object[0];
    }
}
