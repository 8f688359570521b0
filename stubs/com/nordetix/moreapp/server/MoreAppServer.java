// Stand-in for the maker's app-config, ad-log and more-apps server (http://moreapp.example/pbweb/app/...), which can't
// be had here: a JDK HTTP server on loopback that keeps what it is told (the published version, the apps, the more-apps
// page) and answers the app's requests from it, and keeps the ad-click logs it receives.
// Point the app at it with the system property moreapp.server = url().
package com.nordetix.moreapp.server;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.nordetix.moreapp.proto.HtmlReq;
import com.nordetix.moreapp.proto.HtmlRes;
import com.nordetix.moreapp.proto.MoreAppProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppServer {
    private static final Descriptors.Descriptor APP_REQUEST = MoreAppProto.getDescriptor().findMessageTypeByName("AppRequest");
    private static final Descriptors.Descriptor APP_RESPONE = MoreAppProto.getDescriptor().findMessageTypeByName("AppRespone");
    private static final Descriptors.Descriptor AD_INFO = APP_RESPONE.findNestedTypeByName("AdInfo");

    private final HttpServer server;
    private final Map<Integer, JSONObject> versions = new HashMap<>();
    private final List<DynamicMessage> apps = new ArrayList<>();
    private final List<JSONObject> adLogs = new ArrayList<>();
    private String pageUrl;
    private int pageLength;
    private int maxAppId;

    public MoreAppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pbweb/app/getAppConfig.do", this::appConfig);
        server.createContext("/pbweb/app/sendAdvLog.do", this::adLog);
        server.createContext("/pbweb/app/getHtml.do", this::html);
        server.createContext("/pbweb/app/getApps.do", this::apps);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The newest version of the app with this id; forced means users must update. */
    public synchronized void publishVersion(int appId, String versionName, int versionCode, String text, boolean forced)
            throws JSONException {
        versions.put(appId, new JSONObject().put("serverVersion", versionName).put("verText", text)
                .put("versionCode", versionCode).put("isUpdate", forced ? 1 : 0));
    }

    public synchronized void addApp(int id, String name, String pack, String icon, String url) {
        apps.add(DynamicMessage.newBuilder(AD_INFO).setField(AD_INFO.findFieldByName("id"), id)
                .setField(AD_INFO.findFieldByName("name"), name).setField(AD_INFO.findFieldByName("pack"), pack)
                .setField(AD_INFO.findFieldByName("icon"), icon).setField(AD_INFO.findFieldByName("url"), url).build());
        maxAppId = Math.max(maxAppId, id);
    }

    public synchronized void publishPage(String url, String html) {
        pageUrl = url;
        pageLength = html.getBytes(StandardCharsets.UTF_8).length;
    }

    public synchronized List<JSONObject> adLogs() {
        return new ArrayList<>(adLogs);
    }

    private synchronized void appConfig(HttpExchange exchange) throws IOException {
        try {
            JSONObject config = versions.get(new JSONObject(body(exchange)).getInt("appId"));
            if (config == null) {
                reply(exchange, 404, new byte[0]);
            } else {
                reply(exchange, 200, new JSONObject().put("appConfig", config).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            reply(exchange, 400, new byte[0]);
        }
    }

    private synchronized void adLog(HttpExchange exchange) throws IOException {
        try {
            adLogs.add(new JSONObject(body(exchange)));
            reply(exchange, 200, new byte[0]);
        } catch (JSONException e) {
            reply(exchange, 400, new byte[0]);
        }
    }

    private synchronized void html(HttpExchange exchange) throws IOException {
        HtmlReq.parser.parseFrom(exchange.getRequestBody());
        HtmlRes.HtmlResBuilder res = HtmlRes.newBuilder().setMax(maxAppId);
        if (pageUrl == null) {
            res.setStat(0).setMess("no page").setUrl("").setLen("0");
        } else {
            res.setStat(1).setUrl(pageUrl).setLen(String.valueOf(pageLength));
        }
        reply(exchange, 200, res.build().toByteArray());
    }

    private synchronized void apps(HttpExchange exchange) throws IOException {
        DynamicMessage.parseFrom(APP_REQUEST, exchange.getRequestBody());
        DynamicMessage.Builder res = DynamicMessage.newBuilder(APP_RESPONE)
                .setField(APP_RESPONE.findFieldByName("status"), 1);
        for (DynamicMessage app : apps) {
            res.addRepeatedField(APP_RESPONE.findFieldByName("adInfoes"), app);
        }
        reply(exchange, 200, res.build().toByteArray());
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
