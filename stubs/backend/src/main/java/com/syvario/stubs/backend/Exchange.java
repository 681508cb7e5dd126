// Stand-in for the app's backend, used for local runs and tests: small helpers over one HTTP request.
package com.syvario.stubs.backend;

import com.fasterxml.jackson.core.StreamWriteFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: method, decoded path, query, body, the base URL seen by the client, and response writers. */
final class Exchange {
    /** BigDecimal money and discounts are written as plain numbers (0.3, 100), never 1E+2. */
    static final ObjectMapper JSON = JsonMapper.builder().enable(StreamWriteFeature.WRITE_BIGDECIMAL_AS_PLAIN).build();

    private final HttpExchange http;
    private final Map<String, String> query;
    private byte[] body;

    Exchange(HttpExchange http) {
        this.http = http;
        this.query = parseQuery(http.getRequestURI().getRawQuery());
    }

    String method() {
        return http.getRequestMethod();
    }

    /** Decoded path without a trailing slash ("/" stays "/"). */
    String path() {
        String path = http.getRequestURI().getPath();
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** "METHOD /path?query" as received, for the request log. */
    String logLine() {
        String raw = http.getRequestURI().getRawQuery();
        return method() + " " + http.getRequestURI().getRawPath() + (raw == null ? "" : "?" + raw);
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** "http://<Host header>", the root of every absolute URL handed out in this response. */
    String base() {
        String host = header("Host");
        if (host == null || host.isBlank()) host = "localhost:" + http.getLocalAddress().getPort();
        return "http://" + host;
    }

    Map<String, String> query() {
        return Collections.unmodifiableMap(query);
    }

    String query(String name) {
        return query.get(name);
    }

    int intQuery(String name, int fallback) {
        String value = query.get(name);
        if (value == null || value.isBlank()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "query parameter '" + name + "' must be an integer");
        }
    }

    byte[] body() {
        if (body == null) {
            try {
                body = http.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw new Failure(400, "cannot read request body");
            }
        }
        return body;
    }

    /** The body as a JSON object; 400 when it is missing or not a JSON object. */
    JsonNode json() {
        byte[] bytes = body();
        try {
            JsonNode node = bytes.length == 0 ? null : JSON.readTree(bytes);
            if (node == null || !node.isObject()) throw new Failure(400, "request body must be a JSON object");
            return node;
        } catch (IOException e) {
            throw new Failure(400, "request body is not valid JSON");
        }
    }

    void sendJson(int status, Object value) {
        try {
            send(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void send(int status, String contentType, byte[] bytes) {
        try {
            http.getResponseHeaders().set("Content-Type", contentType);
            http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = http.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void sendEmpty(int status) {
        send(status, "text/plain", new byte[0]);
    }

    void sendError(int status, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", status);
        error.put("error", message);
        sendJson(status, error);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            result.putIfAbsent(name, value);
        }
        return result;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- reading request JSON ----

    static String text(JsonNode body, String field) {
        JsonNode node = body.get(field);
        if (node == null || !node.isTextual() || node.asText().isBlank()) {
            throw new Failure(400, "field '" + field + "' is required (string)");
        }
        return node.asText();
    }

    static String optionalText(JsonNode body, String field) {
        JsonNode node = body.get(field);
        return node == null || node.isNull() ? null : node.asText();
    }

    static int integer(JsonNode body, String field, int fallback) {
        JsonNode node = body.get(field);
        if (node == null || node.isNull()) return fallback;
        if (!node.canConvertToInt()) throw new Failure(400, "field '" + field + "' must be an integer");
        return node.asInt();
    }

    /** An HTTP error answer: thrown by handlers, turned into {"status":..,"error":..} by the server. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
