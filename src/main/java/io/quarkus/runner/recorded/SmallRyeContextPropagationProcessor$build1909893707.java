/*
 * Sets up context propagation: it takes the shutdown context and the executor that the thread-pool
 * task stored under "proxykey72", lets a SmallRyeContextPropagationRecorder configure the runtime
 * with them, and then builds a managed executor on that same executor.
 */
package io.quarkus.runner.recorded;

public class SmallRyeContextPropagationProcessor$build1909893707 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder_build = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
		java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey72");
		recorder_build.configureRuntime(executor, shutdownContext);
		java.util.concurrent.ExecutorService managedExecutorBase = (java.util.concurrent.ExecutorService) context.getValue("proxykey72");
		Object managedExecutor = recorder_build.initializeManagedExecutor(managedExecutorBase);
		// The managed executor is published under "proxykey75", where the synthetic-bean runtime
		// task reads it back and casts it to a Supplier.
		context.putValue("proxykey75", managedExecutor);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
