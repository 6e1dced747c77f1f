/*
 * Registers runtime suppliers for synthetic beans. For each of thirteen source objects left in the
 * StartupContext by earlier tasks, it asks an ArcRecorder to createFunction from it and stores the
 * result under a fresh key. It then reads those same keys back, places each function in a map
 * keyed by a bean identifier, and hands that map, with an empty map of additional values, to
 * initRuntimeSupplierBeans. It therefore expects the value-registry, runtime-info, thread-pool and
 * context-propagation tasks, among others, to have run before it.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] returnValues) {
		io.quarkus.arc.runtime.ArcRecorder recorder_initRuntime = new io.quarkus.arc.runtime.ArcRecorder();
		// "proxykey61" holds the supplier from the value-registry task, and "proxykey65" below
		// holds the result of the runtime-info task; both are cast to Supplier, so each stored
		// object has to implement it or the cast throws ClassCastException.
		java.util.function.Supplier valueRegistrySource = (java.util.function.Supplier) context.getValue("proxykey61");
		Object valueRegistryFunction = recorder_initRuntime.createFunction(valueRegistrySource);
		context.putValue("proxykey99", valueRegistryFunction);
		java.util.function.Supplier httpServerSource = (java.util.function.Supplier) context.getValue("proxykey65");
		Object httpServerFunction = recorder_initRuntime.createFunction(httpServerSource);
		context.putValue("proxykey102", httpServerFunction);
		// The command-line arguments come from a fixed StartupContext key rather than a numbered
		// one, and feed the bean whose key starts with java_lang_Object.
		java.util.function.Supplier commandLineArgsSource = (java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
		Object commandLineArgsFunction = recorder_initRuntime.createFunction(commandLineArgsSource);
		context.putValue("proxykey103", commandLineArgsFunction);
		java.util.function.Supplier basicAuthSource = (java.util.function.Supplier) context.getValue("proxykey50");
		Object basicAuthFunction = recorder_initRuntime.createFunction(basicAuthSource);
		context.putValue("proxykey104", basicAuthFunction);
		// This value, the executor stored by the thread-pool task, stays typed as Object, so Java
		// resolves createFunction by that static type rather than by Supplier as in the other
		// calls.
		java.lang.Object scheduledExecutorSource = context.getValue("proxykey72");
		Object scheduledExecutorFunction = recorder_initRuntime.createFunction(scheduledExecutorSource);
		context.putValue("proxykey105", scheduledExecutorFunction);
		// The managed executor from the context-propagation task is cast to Supplier here, so the
		// object initializeManagedExecutor returned has to be a Supplier or this cast throws.
		java.util.function.Supplier managedExecutorSource = (java.util.function.Supplier) context.getValue("proxykey75");
		Object managedExecutorFunction = recorder_initRuntime.createFunction(managedExecutorSource);
		context.putValue("proxykey106", managedExecutorFunction);
		java.util.function.Supplier vertxSource = (java.util.function.Supplier) context.getValue("proxykey77");
		Object vertxFunction = recorder_initRuntime.createFunction(vertxSource);
		context.putValue("proxykey107", vertxFunction);
		// The two router sources are read as RuntimeValue objects rather than Suppliers, which
		// again selects the createFunction overload by static type.
		io.quarkus.runtime.RuntimeValue routerSource = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey81");
		Object routerFunction = recorder_initRuntime.createFunction(routerSource);
		context.putValue("proxykey108", routerFunction);
		io.quarkus.runtime.RuntimeValue mutinyRouterSource = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey82");
		Object mutinyRouterFunction = recorder_initRuntime.createFunction(mutinyRouterSource);
		context.putValue("proxykey109", mutinyRouterFunction);
		java.util.function.Supplier eventLoopGroupSource = (java.util.function.Supplier) context.getValue("proxykey79");
		Object eventLoopGroupFunction = recorder_initRuntime.createFunction(eventLoopGroupSource);
		context.putValue("proxykey110", eventLoopGroupFunction);
		java.util.function.Supplier otherEventLoopGroupSource = (java.util.function.Supplier) context.getValue("proxykey78");
		Object otherEventLoopGroupFunction = recorder_initRuntime.createFunction(otherEventLoopGroupSource);
		context.putValue("proxykey111", otherEventLoopGroupFunction);
		java.util.function.Supplier executorServiceSource = (java.util.function.Supplier) context.getValue("proxykey45");
		Object executorServiceFunction = recorder_initRuntime.createFunction(executorServiceSource);
		context.putValue("proxykey112", executorServiceFunction);
		java.util.function.Supplier tlsRegistrySource = (java.util.function.Supplier) context.getValue("proxykey96");
		Object tlsRegistryFunction = recorder_initRuntime.createFunction(tlsRegistrySource);
		context.putValue("proxykey113", tlsRegistryFunction);
		// Each function is read back from the context by the key it was just stored under, so the
		// map holds the same objects created above, while the putValue calls also leave them in
		// the context for any later task.
		java.util.HashMap beanFunctions = new java.util.HashMap();
		Object eventLoopGroupBean = context.getValue("proxykey110");
		((java.util.Map) beanFunctions).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", eventLoopGroupBean);
		Object tlsRegistryBean = context.getValue("proxykey113");
		((java.util.Map) beanFunctions).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistryBean);
		Object commandLineArgsBean = context.getValue("proxykey103");
		((java.util.Map) beanFunctions).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsBean);
		Object routerBean = context.getValue("proxykey108");
		((java.util.Map) beanFunctions).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerBean);
		Object valueRegistryBean = context.getValue("proxykey99");
		((java.util.Map) beanFunctions).put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistryBean);
		Object executorServiceBean = context.getValue("proxykey112");
		((java.util.Map) beanFunctions).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceBean);
		Object basicAuthBean = context.getValue("proxykey104");
		((java.util.Map) beanFunctions).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthBean);
		Object managedExecutorBean = context.getValue("proxykey106");
		((java.util.Map) beanFunctions).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorBean);
		// The two EventLoopGroup beans are told apart only by the suffix after the type name in
		// their keys, so the key, not the value, decides which bean gets which function.
		Object otherEventLoopGroupBean = context.getValue("proxykey111");
		((java.util.Map) beanFunctions).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", otherEventLoopGroupBean);
		Object scheduledExecutorBean = context.getValue("proxykey105");
		((java.util.Map) beanFunctions).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorBean);
		Object httpServerBean = context.getValue("proxykey102");
		((java.util.Map) beanFunctions).put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServerBean);
		Object mutinyRouterBean = context.getValue("proxykey109");
		((java.util.Map) beanFunctions).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterBean);
		Object vertxBean = context.getValue("proxykey107");
		((java.util.Map) beanFunctions).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxBean);
		// additionalValues stays empty in this task, so initRuntimeSupplierBeans receives only the
		// thirteen functions.
		java.util.HashMap additionalValues = new java.util.HashMap();
		recorder_initRuntime.initRuntimeSupplierBeans((java.util.Map) beanFunctions, (java.util.Map) additionalValues);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = new Object[0];
		return array;
	}
}
