package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

/**
 * Static init. Builds the context manager with the Arc context provider and the Mutiny extension;
 * the runtime build task finishes it with the executor. Reads and publishes no key.
 */
public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArrayList providers = new ArrayList(1);
        providers.add(new ArcContextProvider());
        ArrayList extensions = new ArrayList(1);
        extensions.add(new MutinyContextManagerExtension());
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
