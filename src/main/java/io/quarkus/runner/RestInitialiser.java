package io.quarkus.runner;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;

import org.jboss.resteasy.reactive.server.core.Deployment;

/**
 * The REST deployment's initialiser. The service holds no resource, provider or serialiser,
 * so there is nothing to register.
 */
public class RestInitialiser implements ResteasyReactiveInitialiser {
    public void init(Deployment deployment) {
    }
}
