/*
 * One request to the local stand-in server (stubs/server) and its answer: the path, the decoded
 * query parameters, the headers and the JSON (or form) body of the request; a JSON, file, redirect or
 * error answer.
 * Strings of an answer that start with a path this server serves ("/images/", "/games/",
 * "/audio/", "/schedule/", "/minute/") are made absolute on the host the request came to, as the
 * service sends absolute links.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Strictness;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] SERVED = {"/images/", "/games/", "/audio/", "/schedule/", "/minute/"};

    final HttpExchange exchange;
    final String method;
    /** The path without its leading slash, e.g. "api/v1/data/1001". */
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    private final String body;
    boolean answered;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        parseQuery(exchange.getRequestURI().getRawQuery(), query);
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> params(String name) {
        return query.getOrDefault(name, List.of());
    }

    int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null || value.isBlank()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body, or null when there is none or it is no JSON. */
    JsonElement json() {
        if (body.isBlank()) return null;
        try {
            JsonReader reader = new JsonReader(new StringReader(body));
            reader.setStrictness(Strictness.LENIENT);
            return JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The form fields of a form-encoded body (a web page's form posted), decoded. */
    Map<String, List<String>> form() {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        parseQuery(body, fields);
        return fields;
    }

    String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    void send(JsonElement answer) throws IOException {
        send(200, answer);
    }

    void send(int status, JsonElement answer) throws IOException {
        bytes(status, "application/json; charset=utf-8",
                GSON.toJson(absolute(answer.deepCopy(), base())).getBytes(StandardCharsets.UTF_8));
    }

    /** A redirect (302) to the given address, as a web page answers a form it has taken. */
    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        fail(302);
    }

    /** An error status with no body, as the content service answers an unknown id. */
    void fail(int status) throws IOException {
        answered = true;
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    void bytes(int status, String type, byte[] bytes) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) entry.setValue(absolute(entry.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            for (String served : SERVED) if (s.startsWith(served)) return new JsonPrimitive(base + s);
        }
        return e;
    }
}
