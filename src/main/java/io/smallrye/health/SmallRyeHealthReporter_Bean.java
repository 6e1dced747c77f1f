package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The application-scoped SmallRyeHealthReporter bean that the health handlers look up. Its
 * no-argument constructor builds the reporter from the configuration; no health check is
 * declared, so each report is UP with no checks.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter> {
    public String getIdentifier() {
        return SmallRyeHealthReporter.class.getName();
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Set<Type> getTypes() {
        return Set.of(SmallRyeHealthReporter.class, Object.class);
    }

    public Class<?> getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        return new SmallRyeHealthReporter();
    }

    public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }
}
