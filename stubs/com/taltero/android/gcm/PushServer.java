// Stand-in for the maker's push server (https://push.example/gcm/boss/...), which can't be had here: a
// loopback HTTP server that keeps the device records posted to createUserInfo.do, by registration id,
// and the push results posted to receivePushStatus.do. The app reaches it when the system property
// push.server is set to address().
package com.taltero.android.gcm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushServer {

    public final Map<String, JSONObject> devices = new ConcurrentHashMap<String, JSONObject>();
    public final List<JSONObject> pushResults = new CopyOnWriteArrayList<JSONObject>();
    private final HttpServer server;

    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gcm/boss/createUserInfo.do", this::createUserInfo);
        server.createContext("/gcm/boss/receivePushStatus.do", this::receivePushStatus);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // A record without its registration id (userKey) is refused with status -1.
    private void createUserInfo(HttpExchange exchange) throws IOException {
        JSONObject record = read(exchange);
        String userKey = record == null ? "" : record.optString("userKey");
        if (!userKey.isEmpty()) {
            devices.put(userKey, record);
        }
        reply(exchange, userKey.isEmpty() ? -1 : 0);
    }

    // A result must name its push (pushID).
    private void receivePushStatus(HttpExchange exchange) throws IOException {
        JSONObject result = read(exchange);
        boolean named = result != null && !result.optString("pushID").isEmpty();
        if (named) {
            pushResults.add(result);
        }
        reply(exchange, named ? 0 : -1);
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        try {
            return new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
        } catch (JSONException e) {
            return null;
        }
    }

    private static void reply(HttpExchange exchange, int status) throws IOException {
        byte[] body = ("{\"status\":" + status + "}").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
