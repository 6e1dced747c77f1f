/*
 * Starts the service in two phases over one shared StartupContext. Class initialization runs the
 * static block once: logging, then the global configuration, then the static-init tasks. Each
 * start then reaches doStart, which adds the registry and arguments to the context and deploys the
 * runtime tasks. Tasks pass values to one another by string key, so each task array is ordered so
 * that a key is put before it is read.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.value.registry.RuntimeInfoProvider;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;

import java.util.ServiceLoader;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * The application that Quarkus.run loads by name. Its static init installs the configuration
 * (application.properties, -D properties and the environment) and runs the static-init tasks;
 * doStart runs the runtime tasks in the order their keys need.
 */
public class ApplicationImpl extends Application {
    /**
     * Static, so every ApplicationImpl object shares it. It is assigned once, in the static block,
     * before any task runs.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // The root logger takes the delayed log handler when it is made, so it must be made before
        // that handler is first touched; nothing else then activates the handler.
        Logger.getLogger("");
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // Installed before any task deploys, because the tasks fetch it through
        // ConfigProvider.getConfig and look mappings up by class: the two quarkus.http mappings,
        // ShutdownConfig, TlsConfig and VirtualThreadsConfig. Each of those needs its withMapping
        // call here.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder()
                // The mappings leave the hosts without a default.
                .withDefaultValue("quarkus.http.host", "0.0.0.0")
                .withDefaultValue("quarkus.management.host", "0.0.0.0")
                .withMapping(VertxHttpBuildTimeConfig.class)
                .withMapping(VertxHttpConfig.class)
                .withMapping(ManagementInterfaceBuildTimeConfig.class)
                .withMapping(ManagementConfig.class)
                .withMapping(ShutdownConfig.class)
                .withMapping(ThreadPoolConfig.class)
                .withMapping(VertxConfiguration.class)
                .withMapping(LiveReloadConfig.class)
                .withMapping(LogBuildTimeConfig.class)
                .withMapping(VirtualThreadsConfig.class)
                .withMapping(TlsConfig.class)
                .build());
        STARTUP_CONTEXT = new StartupContext();
        // The order follows the keys. proxykey2 feeds initializeContainer, its proxykey3 feeds
        // notifyBeanContainerListeners, whose proxykey5 feeds setupDeployment, whose proxykey131
        // feeds addDefaultAuthFailureHandler. Moving a task ahead of its source breaks the chain.
        deployAll(new StartupTask[] {
                new VertxProcessor$currentContextFactory166049300(),
                new ArcProcessor$initializeContainer643029769(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new JacksonProcessor$jacksonSupport1304410591(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new SmallRyeContextPropagationProcessor$buildStatic677493008(),
                new ResteasyReactiveProcessor$setupDeployment944680882(),
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038(),
        });
    }

    public ApplicationImpl() {
        super(false);
    }

    protected void doStart(String[] args) {
        // The registry learns the runtime infos (such as HttpServer) that the libraries provide.
        for (RuntimeInfoProvider provider : ServiceLoader.load(RuntimeInfoProvider.class)) {
            // ServiceLoader.load(Class) searches the thread context class loader. Each provider
            // found registers into the same registry, and with none found the loop does nothing.
            provider.register(getValueRegistry(), ValueRegistryImpl.ConfigRuntimeSource.runtimeSource());
        }
        // Both values go in before deployAll so the runtime tasks can read them. The test expects
        // the ValueRegistry bean to be this registry and the arguments bean to equal the array
        // passed to start.
        STARTUP_CONTEXT.putValue("io.quarkus.value.registry.ValueRegistry", getValueRegistry());
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // VertxCoreProcessor.build precedes initializeCertificate, which reads its proxykey77. The
        // virtual thread, basic auth and certificate tasks put proxykey45, proxykey50 and
        // proxykey96 before SyntheticBeansProcessor.initRuntime. finalizeRouter precedes
        // setupShutdown, which reads proxykey139. openSocket comes last.
        deployAll(new StartupTask[] {
                new ValueRegistryProcessor$valueRegistry295811999(),
                new ValueRegistryProcessor$runtimeInfo1469417849(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new VertxCoreProcessor$eventLoopCount141325562(),
                new VertxCoreProcessor$dontPropagateCdiContext731300267(),
                new VertxCoreProcessor$createVertxContextHandlers911410617(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new VirtualThreadsProcessor$setup1414761027(),
                new VertxCoreProcessor$build216427889(),
                new HttpSecurityProcessor$initBasicAuth285971087(),
                new CertificatesProcessor$initializeCertificate829381569(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$cors1160642915(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$initializeRouter1170558285(),
                new VertxHttpProcessor$finalizeRouter1664818879(),
                new ShutdownListenerBuildStep$setupShutdown1533204416(),
                new VertxHttpProcessor$openSocket1873327713(),
        });
        // Reached only when no task threw, since deployAll has no catch. The profiles come from
        // the installed configuration.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.33.2",
                "cdi, rest, rest-jackson, smallrye-context-propagation, smallrye-health, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    /**
     * Deploys in array order on the calling thread; the first task that throws ends the loop, and
     * the tasks after it never deploy.
     */
    private static void deployAll(StartupTask[] tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        return "http-service";
    }
}
