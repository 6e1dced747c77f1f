/*
 * Reads two mappings from the global configuration that ApplicationImpl installs, builds the
 * recorder from them and stores the supplier it returns. Unlike the Arc task it has no catch, so
 * exceptions leave as thrown.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the basic authentication mechanism supplier under "proxykey50" for the runtime bean
 * task.
 */
public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Both mappings share the quarkus.http prefix. The runtime one is wrapped in a
        // RuntimeValue for the recorder, while the build-time one is passed as is.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(httpConfig), httpBuildTimeConfig);
        context.putValue("proxykey50", recorder.basicAuthenticationMechanismBean());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
