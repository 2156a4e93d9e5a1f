package com.veldato.roqya3gmy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** What several tests share: the next started activity, a local JSON server, and waiting on Volley. */
final class TestSupport {

    /** Counts the requests that it has answered. */
    static final AtomicInteger served = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * Robolectric removes the intent it returns, so each call gives the next one, and null when
     * none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean started(Class<?> activity) {
        Intent intent = nextStarted();
        // Takes the next intent even when it names another class; no started activity gives false.
        return intent != null && activity.getName().equals(intent.getComponent().getClassName());
    }

    /** Serves body at /data.json on 127.0.0.1 and returns its URL; the server stops with the JVM. */
    static String serve(String body) throws IOException {
        // Port 0 lets the system choose a free port, which is read back below for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted only after the body is written and closed.
            served.incrementAndGet();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/data.json";
    }

    /** Runs the main looper, where Volley delivers, until the condition holds (5 s at most). */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that a condition met by the last idle still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
