/*
 * Starts static-resource serving for a fixed set of classpath paths. It loads the build-time and
 * runtime HTTP config mappings under the "quarkus.http" prefix from the current MicroProfile
 * Config and gives both to a StaticResourcesRecorder. It then passes the recorder the path set and
 * stores whatever start returns under "proxykey134".
 */
package io.quarkus.runner.recorded;

public class StaticResourcesProcessor$runtimeInit1742689569 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
		// The cast assumes ConfigProvider returns a SmallRyeConfig; any other Config
		// implementation fails here with a ClassCastException.
		io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) config;
		java.lang.Object buildTimeConfig = smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
		org.eclipse.microprofile.config.Config runtimeConfigSource = org.eclipse.microprofile.config.ConfigProvider.getConfig();
		io.smallrye.config.SmallRyeConfig runtimeSmallRyeConfig = (io.smallrye.config.SmallRyeConfig) runtimeConfigSource;
		java.lang.Object runtimeConfig = runtimeSmallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
		// Only the runtime mapping is wrapped in a RuntimeValue; the build-time mapping goes to
		// the constructor as a plain cast object.
		io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
		io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder_runtimeInit = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig, runtimeConfigValue);
		// Every path is absolute and begins with "/"; a HashSet keeps no order, so start sees them
		// in no defined order, and adding the same path twice would leave a single entry.
		java.util.HashSet resources = new java.util.HashSet();
		resources.add("/engine/libtruffleattach/darwin/amd64/bin/libtruffleattach.dylib");
		resources.add("/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so");
		resources.add("/engine/libtruffleattach/linux/amd64/files");
		resources.add("/engine/libtruffleattach/windows/amd64/bin/truffleattach.dll");
		resources.add("/engine/libtruffleattach/windows/amd64/files");
		resources.add("/engine/libtruffleattach/linux/aarch64/sha256");
		resources.add("/engine/libtruffleattach/darwin/aarch64/bin/libtruffleattach.dylib");
		resources.add("/engine/libtruffleattach/darwin/amd64/sha256");
		resources.add("/engine/libtruffleattach/linux/aarch64/files");
		resources.add("/engine/libtruffleattach/darwin/aarch64/files");
		resources.add("/engine/libtruffleattach/darwin/aarch64/sha256");
		resources.add("/engine/libtruffleattach/darwin/amd64/files");
		resources.add("/engine/libtruffleattach/linux/amd64/sha256");
		resources.add("/engine/libtruffleattach/windows/amd64/sha256");
		resources.add("/engine/libtruffleattach/linux/aarch64/bin/libtruffleattach.so");
		Object startResult = recorder_runtimeInit.start(resources);
		context.putValue("proxykey134", startResult);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
