package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Validates the "quarkus.tls" certificates against the Vert.x instance from "proxykey77", so
 * VertxCoreProcessor.build must deploy first, and publishes the TLS registry supplier under
 * "proxykey96" for the runtime bean task.
 */
public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        TlsConfig tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        CertificateRecorder recorder = new CertificateRecorder(new RuntimeValue(tlsConfig));
        // No bean provides a key store or trust store, so no provider bucket is named.
        HashSet providerBucketNames = new HashSet();
        Supplier vertx = (Supplier) context.getValue("proxykey77");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(providerBucketNames, new RuntimeValue(vertx.get()), (ShutdownContext) shutdownContext);
        context.putValue("proxykey96", recorder.getSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
