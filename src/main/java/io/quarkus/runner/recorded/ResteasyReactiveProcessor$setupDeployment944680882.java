/*
 * Runs the same steps as the other recorded tasks, but without a catch. The bean container under
 * proxykey5 must already be present, so notifyBeanContainerListeners deploys first. The stored
 * values form a chain: the deployment feeds the initial handler, which feeds both the route
 * handler and the failure handler. Each step reads back the key it has just stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runner.RestInitialiser;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;

/**
 * Static init. Deploys the REST layer under /api with the bean container from "proxykey5". The
 * service holds no resource class, provider or mapper, so every collection is empty.
 * Publishes the deployment ("proxykey131"), its initial handler ("proxykey133"), the route handler
 * that initializeRouter reads ("proxykey132") and the failure handler that finalizeRouter reads
 * ("proxykey135").
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey5");
        // Each part is set to a new empty holder, except the serialisers, factory creator and
        // proxy unwrapper, which the recorder supplies.
        DeploymentInfo info = new DeploymentInfo();
        info.setInterceptors(new ResourceInterceptors());
        info.setExceptionMapping(new ExceptionMapping());
        info.setCtxResolvers(new ContextResolvers());
        info.setFeatures(new Features());
        info.setDynamicFeatures(new DynamicFeatures());
        info.setSerialisers(recorder.createServerSerialisers());
        info.setResourceClasses(new ArrayList());
        info.setLocatableResourceClasses(new ArrayList());
        info.setParamConverterProviders(new ParamConverterProviders());
        // Built from the same bean container that is later passed to createDeployment and to the
        // initialiser factory.
        info.setFactoryCreator(recorder.factoryCreator(beanContainer));
        info.setClientProxyUnwrapper(recorder.clientProxyUnwrapper());
        info.setResteasyReactiveConfig(new ResteasyReactiveConfig());
        // The same path is passed again as the first argument of createDeployment. The test
        // expects 404 both for /api and for anything below it, since no resource is deployed.
        info.setApplicationPath("/api");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Launch mode is fixed to NORMAL here, not read at run time.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // RestInitialiser is named by its class name and made through a factory over the bean
        // container; its init method does nothing.
        Object deployment = recorder.createDeployment("/api", info, beanContainer, (ShutdownContext) shutdownContext, httpBuildTimeConfig, null, recorder.factory(RestInitialiser.class.getName(), beanContainer), launchMode, false);
        context.putValue("proxykey131", deployment);
        // Reading the key back returns the deployment stored one step earlier, cast to
        // RuntimeValue.
        Object initialHandler = recorder.restInitialHandler((RuntimeValue) context.getValue("proxykey131"));
        context.putValue("proxykey133", initialHandler);
        context.putValue("proxykey132", recorder.handler((RuntimeValue) context.getValue("proxykey133")));
        context.putValue("proxykey135", recorder.failureHandler((RuntimeValue) context.getValue("proxykey133"), true, true, true, true));
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
