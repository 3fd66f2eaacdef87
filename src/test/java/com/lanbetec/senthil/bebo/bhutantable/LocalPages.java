package com.lanbetec.senthil.bebo.bhutantable;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Serves the tests' pages from 127.0.0.1 and runs a fetching activity through its ten seconds. */
final class LocalPages {

    private LocalPages() {
    }

    /** Serves html at every path until the server is stopped; returns the page's address. */
    static String serve(String html) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** An address on this machine where nothing listens. */
    static String unreachable() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Creates the activity with its htmlPageUrl pointed at url, waits for its fetch, lets its ten
     * seconds pass and returns the intent that it then started.
     */
    static Intent afterSplash(Class<? extends Activity> type, String url) throws Exception {
        ActivityController<? extends Activity> controller = fetched(type, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** Creates the activity with its htmlPageUrl pointed at url and waits for its fetch. */
    static ActivityController<? extends Activity> fetched(Class<? extends Activity> type, String url)
            throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
        Field page = type.getDeclaredField("htmlPageUrl");
        page.setAccessible(true);
        page.set(controller.get(), url);
        controller.create();
        // The fetch runs on AsyncTask's serial executor: a task queued after it ends after it.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        if (!fetched.await(30, TimeUnit.SECONDS)) {
            throw new AssertionError("the fetch did not end");
        }
        return controller;
    }
}
