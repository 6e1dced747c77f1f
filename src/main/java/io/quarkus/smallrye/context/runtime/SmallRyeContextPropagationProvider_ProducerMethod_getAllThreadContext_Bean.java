/*
 * create builds a new provider and calls getAllThreadContext on it. get does not call create
 * itself; it asks the container's active Singleton context, which either returns an existing
 * instance or runs create.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.smallrye.context.SmallRyeThreadContext;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The singleton ThreadContext bean that SmallRyeContextPropagationProvider.getAllThreadContext
 * produces; the managed executor bean looks it up.
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean implements InjectableBean<SmallRyeThreadContext> {
    public String getIdentifier() {
        return SmallRyeContextPropagationProvider.class.getName() + "#getAllThreadContext";
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    public Set<Type> getTypes() {
        // A lookup by SmallRyeThreadContext, ThreadContext or Object can match this bean; the set
        // is immutable.
        return Set.of(SmallRyeThreadContext.class, ThreadContext.class, Object.class);
    }

    public Class<?> getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    public SmallRyeThreadContext create(CreationalContext<SmallRyeThreadContext> creationalContext) {
        return new SmallRyeContextPropagationProvider().getAllThreadContext();
    }

    public SmallRyeThreadContext get(CreationalContext<SmallRyeThreadContext> creationalContext) {
        // Relies on a started Arc container, which the static-init initializeContainer task
        // provides.
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }
}
