/*
 * Builds a ValueRegistryRecorder on the registry stored under the fixed
 * "io.quarkus.value.registry.ValueRegistry" key. It stores the recorder's valueRegistry() result
 * under "proxykey61", where the synthetic-bean runtime task wraps it into the ValueRegistry bean
 * function.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$valueRegistry295811999 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
		io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
		io.quarkus.arc.runtime.ValueRegistryRecorder recorder_valueRegistry = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);
		java.lang.Object valueRegistrySupplier = recorder_valueRegistry.valueRegistry();
		context.putValue("proxykey61", valueRegistrySupplier);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
