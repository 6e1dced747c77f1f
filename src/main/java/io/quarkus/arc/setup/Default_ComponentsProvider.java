/*
 * Assembles the container's component set on each call from fixed values: three bean objects and
 * six qualifier annotation names, with everything else empty. Nothing is cached, so every call
 * yields new bean objects.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Arc container's components, found through the ServiceLoader: the qualifiers in use and the
 * beans that the program looks up. It declares no observer, custom context or interceptor binding.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // The list is immutable and holds only these three beans. CurrentVertxRequest_Bean builds
        // its client proxy in a field initializer, so each call here also makes a fresh proxy.
        List<InjectableBean<?>> beans = List.of(new CurrentVertxRequest_Bean(),
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean(),
                new SmallRyeHealthReporter_Bean());
        // Set.of throws IllegalArgumentException on a duplicate element, so each name added here
        // must differ from the others.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }
}
