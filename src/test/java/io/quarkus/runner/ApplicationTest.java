/*
 * Brings the application up once for the whole class. start picks a free port, sets system
 * properties, then creates and starts ApplicationImpl. Every test talks to that one instance, over
 * HTTP or through ArcRecorder's synthetic bean map, and stop runs after all of them.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.HttpServer;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.vertx.ext.web.Router;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program in this JVM through its own ApplicationImpl, on a free port, and checks each
 * feature against it.
 */
class ApplicationTest {
    static final String[] ARGS = { "--some-flag" };
    /**
     * HTTP/1.1 is forced because the JDK client defaults to HTTP/2, where a Connection header has
     * no place, and the graceful shutdown test reads that header.
     */
    static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static int port;
    static Application app;

    @BeforeAll
    static void start() throws Exception {
        // Binding port 0 lets the operating system pick a free port. The socket is closed before
        // Quarkus binds the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // These must be set before ApplicationImpl is first used, since its static block builds
        // the configuration, -D properties included, once when the class initializes.
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.http.cors.enabled", "true");
        System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
        // 1K is 1024 bytes: the body tests send 2048 bytes to exceed it and 512 to stay under it.
        System.setProperty("quarkus.http.limits.max-body-size", "1K");
        System.setProperty("quarkus.shutdown.timeout", "10s");
        app = new ApplicationImpl();
        app.start(ARGS);
    }

    @AfterAll
    static void stop() {
        app.stop();
    }

    static HttpRequest.Builder preflight(String origin) {
        return request("/q/health").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", origin).header("Access-Control-Request-Method", "GET");
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
    }

    /** Applies the synthetic bean function whose name starts with the given prefix. */
    static Object bean(String prefix) {
        // Throws NoSuchElementException if no key has the prefix. If several keys match, findFirst
        // takes the first in the map's iteration order, which is why the two EventLoopGroup
        // lookups carry extra characters. apply(null) passes null as the function's argument.
        return ArcRecorder.syntheticBeanProviders.entrySet().stream()
                .filter(e -> e.getKey().startsWith(prefix)).findFirst().orElseThrow()
                .getValue().apply(null);
    }

    @Test
    void gracefulShutdownFilterIsAShutdownListener() throws Exception {
        // What Application.stop runs first; once told, the filter closes each connection it serves.
        ShutdownRecorder.runShutdown();
        assertEquals("close", send(request("/q/health")).headers().firstValue("Connection").orElse(null));
    }

    @Test
    void healthRoutesReportUp() throws Exception {
        // Seven paths, including the well path and the some-group group, each answer 200 with the
        // same body, since no health check is declared.
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started",
                "/q/health/well", "/q/health/group", "/q/health/group/some-group" }) {
            HttpResponse<String> response = send(request(path));
            assertEquals(200, response.statusCode(), path);
            // Whitespace is stripped from the body first, so pretty-printed and compact JSON
            // compare equal.
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""), path);
        }
    }

    @Test
    void restLayerAnswersUnderApi() throws Exception {
        // The REST layer takes the requests under /api and holds no resource for them.
        assertEquals(404, send(request("/api/anything")).statusCode());
        assertEquals(404, send(request("/api")).statusCode());
    }

    @Test
    void staticFilesComeFromTheTruffleJar() throws Exception {
        String path = "/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so";
        HttpResponse<byte[]> response = CLIENT.send(request(path).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, response.statusCode());
        // The expected bytes are read from the same path under /META-INF/resources on the test
        // classpath, so the response must match that file byte for byte.
        try (InputStream file = getClass().getResourceAsStream("/META-INF/resources" + path)) {
            assertArrayEquals(file.readAllBytes(), response.body());
        }
        assertEquals(404, send(request("/engine/libtruffleattach/linux/amd64/other")).statusCode());
    }

    @Test
    void corsAllowsTheConfiguredOriginOnly() throws Exception {
        HttpResponse<String> allowed = send(preflight("http://allowed.example"));
        assertEquals(200, allowed.statusCode());
        // The allowed origin is echoed back in Access-Control-Allow-Origin; a preflight from any
        // other origin gets 403.
        assertEquals("http://allowed.example", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals(403, send(preflight("http://other.example")).statusCode());
    }

    @Test
    void bodiesOverTheLimitAreRefused() throws Exception {
        // 2048 bytes exceed the 1K limit and are refused with 413 before any route. 512 bytes pass
        // the limit and reach the REST layer, which has no resource and answers 404.
        assertEquals(413, send(request("/api/upload").POST(HttpRequest.BodyPublishers.ofByteArray(new byte[2048]))).statusCode());
        assertEquals(404, send(request("/api/upload").POST(HttpRequest.BodyPublishers.ofByteArray(new byte[512]))).statusCode());
    }

    @Test
    void syntheticBeansYieldTheRuntimeObjects() {
        // assertSame is used where an exact object is known: the Vert.x instance and the value
        // registry. The port and arguments are compared with the values given at start.
        assertSame(VertxCoreRecorder.getVertx().get(), bean("io_vertx_core_Vertx_"));
        assertInstanceOf(Router.class, bean("io_vertx_ext_web_Router_"));
        assertInstanceOf(io.vertx.mutiny.ext.web.Router.class, bean("io_vertx_mutiny_ext_web_Router_"));
        assertInstanceOf(EventLoopGroup.class, bean("io_netty_channel_EventLoopGroup_06ab"));
        assertInstanceOf(EventLoopGroup.class, bean("io_netty_channel_EventLoopGroup_67c5"));
        assertInstanceOf(ExecutorService.class, bean("java_util_concurrent_ExecutorService_"));
        assertInstanceOf(TlsConfigurationRegistry.class, bean("io_quarkus_tls_TlsConfigurationRegistry_"));
        assertInstanceOf(BasicAuthenticationMechanism.class, bean("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_"));
        assertInstanceOf(JacksonSupport.class, bean("io_quarkus_jackson_runtime_JacksonSupport_"));
        assertSame(app.getValueRegistry(), bean("io_quarkus_value_registry_ValueRegistry_"));
        assertEquals(port, ((HttpServer) bean("io_quarkus_vertx_http_HttpServer_")).getPort());
        assertArrayEquals(ARGS, (String[]) bean("java_lang_Object_b49eef"));
    }

    @Test
    void contextPropagationRunsOnTheRuntimeExecutor() throws Exception {
        // The ScheduledExecutorService bean must be the very executor set as the context manager's
        // default. A ManagedExecutor task must also finish within ten seconds, or get throws
        // TimeoutException.
        Object executor = bean("java_util_concurrent_ScheduledExecutorService_");
        assertSame(executor, SmallRyeContextManagerProvider.getManager().getDefaultExecutorService());
        ManagedExecutor managed = (ManagedExecutor) bean("io_smallrye_context_SmallRyeManagedExecutor_");
        assertEquals("done", managed.supplyAsync(() -> "done").get(10, TimeUnit.SECONDS));
    }
}
