/*
 * Part of the backend stand-in (see Main): one request's path, its parameters from the query, the
 * form body or a JSON body's top level, and the JSON body itself when there is one.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

class Request {

    final String method;
    final String path;
    final Map<String, String> params;
    final JsonObject json;

    Request(String method, String path, Map<String, String> params, JsonObject json) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.json = json;
    }

    /** The parameter, or "" when it was not sent. */
    String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(method).append(' ').append(path);
        for (Map.Entry<String, String> e : params.entrySet()) {
            boolean secret = e.getKey().toLowerCase().contains("password");
            line.append(' ').append(e.getKey()).append('=').append(secret ? "***" : e.getValue());
        }
        return line.toString();
    }
}
