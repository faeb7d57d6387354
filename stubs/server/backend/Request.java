/*
 * Part of the backend stand-in (see Main): one request's path, its parameters from the query, the
 * form body, a multipart body's plain parts or a JSON body's top level, the JSON body itself when
 * there is one, and the files of a multipart body.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Request {

    /** A file sent in a multipart body: the name of its part, its file name and its bytes. */
    static class Upload {
        final String part;
        final String fileName;
        final byte[] bytes;

        Upload(String part, String fileName, byte[] bytes) {
            this.part = part;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final Map<String, String> params;
    final JsonObject json;
    final List<Upload> uploads;

    Request(String method, String path, Map<String, String> params, JsonObject json) {
        this(method, path, params, json, new ArrayList<>());
    }

    Request(String method, String path, Map<String, String> params, JsonObject json, List<Upload> uploads) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.json = json;
        this.uploads = uploads;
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
        for (Upload upload : uploads) {
            line.append(' ').append(upload.part).append("=<").append(upload.fileName).append(", ")
                    .append(upload.bytes.length).append(" bytes>");
        }
        return line.toString();
    }
}
