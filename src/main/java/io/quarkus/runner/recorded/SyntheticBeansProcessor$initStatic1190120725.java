/*
 * Registers static-init suppliers for two synthetic beans, an Object bean and JacksonSupport, by
 * the same pattern as the runtime variant. Each source is wrapped with ArcRecorder.createFunction
 * and stored under "proxykey100" or "proxykey101". Both are read back into a map keyed by bean
 * identifier, and that map is passed to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		io.quarkus.arc.runtime.ArcRecorder recorder_initStatic = new io.quarkus.arc.runtime.ArcRecorder();
		// "proxykey91" is read as a RuntimeValue while "proxykey88" is read as a Supplier, so the
		// two createFunction calls resolve to different overloads.
		io.quarkus.runtime.RuntimeValue objectSource = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey91");
		Object objectFunction = recorder_initStatic.createFunction(objectSource);
		context.putValue("proxykey100", objectFunction);
		java.util.function.Supplier jacksonSupportSource = (java.util.function.Supplier) context.getValue("proxykey88");
		Object jacksonSupportFunction = recorder_initStatic.createFunction(jacksonSupportSource);
		context.putValue("proxykey101", jacksonSupportFunction);
		java.util.HashMap beanFunctions = new java.util.HashMap();
		Object objectBean = context.getValue("proxykey100");
		((java.util.Map) beanFunctions).put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", objectBean);
		Object jacksonSupportBean = context.getValue("proxykey101");
		((java.util.Map) beanFunctions).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportBean);
		// The additional-values map is empty here as well.
		java.util.HashMap additionalValues = new java.util.HashMap();
		recorder_initStatic.initStaticSupplierBeans((java.util.Map) beanFunctions, (java.util.Map) additionalValues);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
