/*
 * Creates the main executor at runtime. It reads the "quarkus.thread-pool" mapping into an
 * ExecutorRecorder, then calls setupRunTime with the shutdown context, a NORMAL launch mode, a
 * thread factory and a context handler taken from the StartupContext. The resulting executor goes
 * under "proxykey72", which the context-propagation and synthetic-bean tasks read.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
		io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) config;
		java.lang.Object threadPoolConfig = smallRyeConfig.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
		io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
		io.quarkus.runtime.ExecutorRecorder recorder_createExecutor = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
		java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		// valueOf needs the exact constant name; a string matching no LaunchMode constant would
		// throw IllegalArgumentException.
		io.quarkus.runtime.LaunchMode executionMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
		java.lang.Object threadFactory = context.getValue("proxykey46");
		java.lang.Object contextHandler = context.getValue("proxykey69");
		// All four arguments are fetched as Object and cast only here, so a wrong type under any
		// of the keys fails at this call.
		java.lang.Object executor = recorder_createExecutor.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.LaunchMode) executionMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler);
		context.putValue("proxykey72", executor);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
