/*
 * Pairs one bean with one client proxy. get hands out that proxy rather than an instance, while
 * create makes the plain CurrentVertxRequest objects that the proxy's lookup reaches.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The request-scoped CurrentVertxRequest bean. A lookup yields its client proxy, which reaches the
 * instance of the request under way.
 */
public class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest> {
    /**
     * Built in a field initializer with this, before the constructor finishes. The proxy only
     * stores the reference, so nothing is called on the half-built bean.
     */
    private final CurrentVertxRequest_ClientProxy proxy = new CurrentVertxRequest_ClientProxy(this);

    public String getIdentifier() {
        return CurrentVertxRequest.class.getName();
    }

    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    public Set<Type> getTypes() {
        return Set.of(CurrentVertxRequest.class, Object.class);
    }

    public Class<?> getBeanClass() {
        return CurrentVertxRequest.class;
    }

    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        // Ignores the creational context; every caller gets the same proxy object.
        return proxy;
    }
}
