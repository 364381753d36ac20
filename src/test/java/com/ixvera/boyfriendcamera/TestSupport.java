package com.ixvera.boyfriendcamera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Starts the stand-in backend once for the JVM and points the app at it; waits on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() throws IOException {
        if (System.getProperty("boyfriendcamera.server") == null) {
            BackendServer server = BackendServer.start(0, Paths.get("stubs/data"));
            System.setProperty("boyfriendcamera.server", "http://localhost:" + server.getPort());
        }
    }

    /**
     * Clicks the view and runs the main looper, which also lets ButterKnife's debouncing take the
     * next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
