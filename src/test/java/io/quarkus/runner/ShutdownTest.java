/*
 * Tests run the application in a child JVM and check its lifecycle through its HTTP port and
 * console output. Each test calls start, which spawns the process plus a reader thread that
 * appends every output line to the lines queue. awaitLine consumes that queue until a matching
 * line arrives, so each test must await texts in the order the program prints them. The finally
 * blocks force-kill the child so that a failed assertion leaves no process running.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Starts the program as its own process, by its main class as the README's start command does.
 */
class ShutdownTest {
    final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

    @Test
    void startsOnTheGivenPortAndStopsOnSigterm() throws Exception {
        int port;
        // Binding port 0 lets the OS choose a free port; the socket closes before start so the
        // child can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process process = start(port);
        try {
            awaitLine(lines, "started in");
            // Connecting succeeds only while the server listens, otherwise this throws.
            new Socket("localhost", port).close();
            // SIGTERM; unlike Process.destroy, it leaves the output stream open to be read to its end.
            process.toHandle().destroy();
            assertTrue(process.waitFor(30, TimeUnit.SECONDS));
            awaitLine(lines, "stopped in");
            // The JVM's exit status for SIGTERM: the shutdown hook stopped the application.
            assertEquals(143, process.exitValue());
            assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
        } finally {
            process.destroyForcibly();
        }
    }

    @Test
    void startFailsWhenThePortIsTaken() throws Exception {
        // The socket stays open for the whole test, so the child's bind on the same port fails.
        try (ServerSocket taken = new ServerSocket(0)) {
            Process process = start(taken.getLocalPort());
            try {
                assertTrue(process.waitFor(60, TimeUnit.SECONDS));
                assertEquals(1, process.exitValue());
                // Works after exit because the reader thread keeps draining buffered output into
                // the queue.
                awaitLine(lines, "Port " + taken.getLocalPort() + " seems to be in use");
            } finally {
                process.destroyForcibly();
            }
        }
    }

    /** Starts the program with its main class and this test's class path; its output goes to lines. */
    Process start(int port) throws IOException {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Merging stderr into stdout lets log lines from either stream reach the queue.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "-Dquarkus.http.port=" + port, GeneratedMain.class.getName()).redirectErrorStream(true).start();
        new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                in.lines().forEach(lines::add);
            } catch (IOException ignored) {
            }
        }).start();
        return process;
    }

    static void awaitLine(BlockingQueue<String> lines, String text) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        StringBuilder seen = new StringBuilder();
        // Polls with the remaining time, so the whole wait is capped at sixty seconds, however
        // many unmatched lines arrive.
        for (String line; (line = lines.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS)) != null;) {
            if (line.contains(text)) {
                return;
            }
            // Skipped lines are kept only to show them in the failure message.
            seen.append(line).append('\n');
        }
        throw new AssertionError("no line with: " + text + " in:\n" + seen);
    }
}
