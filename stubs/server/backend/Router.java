/*
 * Part of the backend stand-in (see Main): routes each request on its path, whatever the host (its
 * parameters from the query and a form, JSON or multipart body, with a multipart body's files), and
 * always answers HTTP 200 with a JSON body, since the app's callers read the body unchecked, or
 * with a file's bytes when an endpoint answers with the file's Path. A picture path that the seed
 * names (upload/...) answers the picture of that path in the seed folder.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Router implements HttpHandler {

    /** One endpoint: turns a request into the reply object that Gson writes. */
    interface Endpoint {
        Object answer(Request request);
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** Registers an endpoint under a path such as "uaa/doLogin". */
    void on(String path, Endpoint endpoint) {
        routes.put(normalize(path), endpoint);
    }

    /** A reply: the code first, then the given name/value pairs. */
    static Map<String, Object> reply(int code, Object... namesAndValues) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            reply.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return reply;
    }

    static Map<String, Object> ok(Object data) {
        return reply(200, "msg", "success", "data", data);
    }

    /** What the endpoint of the request's path answers (404 when there is none); areas ask each other so. */
    Object answer(Request request) {
        Endpoint endpoint = routes.get(request.path);
        Path picture = Paths.get(Main.SEED, request.path);
        if (endpoint == null && request.path.startsWith("upload/") && !request.path.contains("..") && Files.isRegularFile(picture)) {
            return picture;
        }
        return endpoint != null ? endpoint.answer(request) : reply(404, "msg", "no such endpoint: " + request.path);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The URI as sent: a path that starts with "//" would otherwise be read as a host.
        String[] target = exchange.getRequestURI().toString().split("\\?", 2);
        String path = normalize(target[0]);
        Object reply;
        try {
            Request request = read(exchange, path, target.length > 1 ? target[1] : "");
            Store.log(request.toString());
            reply = answer(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = reply(500, "msg", String.valueOf(e));
        }
        byte[] body = reply instanceof Path ? Files.readAllBytes((Path) reply) : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof Path ? "application/octet-stream" : "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** "/bookkeeping//v1.1.0/x/" and "bookkeeping/v1.1.0/x" are the same path. */
    private static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    /** Collects the query, a form body and a JSON body's top-level values into one parameter map. */
    private static Request read(HttpExchange exchange, String path, String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(query, params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8).trim();
        JsonObject json = null;
        List<Request.Upload> uploads = new ArrayList<>();
        if (type.startsWith("multipart/form-data")) {
            String header = exchange.getRequestHeaders().getFirst("Content-Type");
            parseMultipart(bytes, header.substring(type.indexOf("boundary=") + 9).split(";")[0], params, uploads);
        } else if (type.contains("json") || body.startsWith("{")) {
            JsonElement parsed = new JsonParser().parse(body);
            if (parsed.isJsonObject()) {
                json = parsed.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        return new Request(exchange.getRequestMethod(), path, params, json, uploads);
    }

    /** A multipart body's parts: those with a file name are uploads, the others parameters. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Request.Upload> uploads) {
        // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = utf8(part.substring(0, headersEnd));
            String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                uploads.add(new Request.Upload(name.group(1), file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name.group(1), utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
