/*
 * Loads the HttpServer class and asks a ValueRegistryRecorder, built on the value registry from
 * the StartupContext, for runtime info about it. The result goes under "proxykey65", which the
 * synthetic-bean runtime task turns into the HttpServer bean function.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		try {
			java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
			io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
			io.quarkus.arc.runtime.ValueRegistryRecorder recorder_runtimeInfo = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);
			java.lang.ClassLoader unmutableTCCL = java.lang.Thread.currentThread().getContextClassLoader();
			java.lang.String httpServerClassName = "io.quarkus.vertx.http.HttpServer";
			// The class is loaded and initialized through the thread's context class loader; its
			// checked ClassNotFoundException, like any other throwable in the block, reaches the
			// catch below.
			java.lang.Class httpServerClass = java.lang.Class.forName(httpServerClassName, true, unmutableTCCL);
			Object runtimeInfo = recorder_runtimeInfo.runtimeInfo(httpServerClass);
			context.putValue("proxykey65", runtimeInfo);
		} catch (java.lang.Throwable throwable) {
			// rethrow never returns; the throw keyword only lets the compiler see that the block
			// ends here.
			throw rethrow(throwable);
		}
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}

	// Rethrows any throwable unchecked, without wrapping it
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
		throw (T) t;
	}
}
