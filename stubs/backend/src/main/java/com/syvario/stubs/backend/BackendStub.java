// Stand-in for the app's backend, used for local runs and tests: the server, its routes and its test hooks.
package com.syvario.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One HTTP server on 127.0.0.1 playing every host the app talks to:
 * <ul>
 *   <li>{@code /v4/...} the main API (base URL {@code http://localhost:PORT/}),</li>
 *   <li>{@code /s3/{bucket}} the S3 upload host (base {@code http://localhost:PORT/s3/}),</li>
 *   <li>{@code /syte/et} and {@code /zeotap/fp.png} the analytics collectors,</li>
 *   <li>{@code /images/...} and {@code /shop/{id}} images and vendor pages.</li>
 * </ul>
 * Start it in-process with {@link #start(int)}, or from the command line with {@link #main(String[])}.
 */
public final class BackendStub {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    public static final int DEFAULT_PORT = 8089;

    private final Store store = new Store();
    private final Catalog catalog;
    private final MainApi api;
    private final Assets assets;
    private final HttpServer server;
    private final ExecutorService executor;
    private final byte[] pixel = Pictures.pixel();

    private BackendStub(int port) throws IOException {
        catalog = Catalog.load();
        api = new MainApi(catalog, store);
        assets = new Assets(catalog, store);
        AtomicInteger threads = new AtomicInteger();
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a stub on 127.0.0.1:port (0 picks a free port). */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the backend stub on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code http://localhost:PORT/}: the main API base URL. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks ----

    /** Events the Syte collector received: its query parameters, plus "body" (the parsed JSON) when one was sent. */
    public List<Map<String, Object>> syteEvents() {
        return List.copyOf(store.syteEvents);
    }

    /** Events the Zeotap pixel received: its query parameters. */
    public List<Map<String, Object>> zeotapEvents() {
        return List.copyOf(store.zeotapEvents);
    }

    /** Users created with POST /v4/users, by id, in creation order (the same JSON GET /v4/users/{id} answers). */
    public Map<String, Map<String, Object>> users() {
        synchronized (store.users) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(store.users));
        }
    }

    /** Invalidates every token issued so far: the next call with one of them gets 401. */
    public void revokeTokens() {
        store.tokens.clear();
    }

    /** The "minimum_version" of the android entry of GET /v4/client-apps (null restores the data file's value). */
    public void setAndroidMinimumVersion(String version) {
        store.androidMinimumVersion = version;
    }

    /** The next n uploads to the S3 stand-in answer 500. */
    public void failUploads(int n) {
        store.uploadsToFail.set(Math.max(0, n));
    }

    /** "METHOD /path?query" of every request received, oldest first. */
    public List<String> requestLog() {
        return List.copyOf(store.requestLog);
    }

    // ---- routing ----

    private void serve(HttpExchange http) {
        Exchange ex = new Exchange(http);
        store.requestLog.add(ex.logLine());
        try {
            String path = ex.path();
            if (path.startsWith("/v4/")) {
                api.handle(ex);
            } else if (path.startsWith("/images/") || path.startsWith("/shop/") || path.startsWith("/s3/")) {
                assets.handle(ex);
            } else if (path.equals("/syte/et") && ex.method().equals("POST")) {
                syte(ex);
            } else if (path.equals("/zeotap/fp.png") && ex.method().equals("GET")) {
                store.zeotapEvents.add(new LinkedHashMap<>(ex.query()));
                ex.send(200, "image/png", pixel);
            } else {
                throw new Exchange.Failure(404, "no route " + ex.method() + " " + path);
            }
        } catch (Exchange.Failure failure) {
            ex.sendError(failure.status, failure.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendError(500, String.valueOf(e));
        } finally {
            http.close();
        }
    }

    private void syte(Exchange ex) {
        Map<String, Object> event = new LinkedHashMap<>(ex.query());
        byte[] body = ex.body();
        if (body.length > 0) {
            try {
                JsonNode json = Exchange.JSON.readTree(body);
                event.put("body", Exchange.JSON.convertValue(json, Object.class));
            } catch (IOException e) {
                throw new Exchange.Failure(400, "body is not valid JSON");
            }
        }
        store.syteEvents.add(Collections.unmodifiableMap(event));
        ex.send(200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the stub until the process is stopped. args[0] = port (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 && !args[0].isBlank() ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        BackendStub stub = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        String base = stub.baseUrl();
        System.out.println("Backend stub running at " + base);
        System.out.println("  main API " + base + "  aws " + base + "s3/  syte " + base + "syte/  zeotap " + base + "zeotap/");
        new CountDownLatch(1).await();
    }
}
