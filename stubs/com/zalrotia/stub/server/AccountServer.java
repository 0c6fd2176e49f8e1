/*
 * Stand-in for the maker's account and payment server (sign-in and billing are not rebuilt): a
 * small HTTP server on 127.0.0.1, on the port of Contants.BASE_URL, serving the BaseServiceApi
 * paths the app calls, with accounts held in memory. The payment order it answers is never paid,
 * so nobody becomes a VIP through it.
 */
package com.zalrotia.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrotia.adcommon.app.Contants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class AccountServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    /** mobile -> password */
    private static final Map<String, String> accounts = new HashMap<>();
    /** token -> mobile */
    private static final Map<String, String> sessions = new HashMap<>();

    private AccountServer() {
    }

    /**
     * Starts the server on 127.0.0.1 at the port of Contants.BASE_URL, with no accounts. Does
     * nothing when it is already running.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = URI.create(Contants.BASE_URL).getPort();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                AccountServer.handle(exchange);
            }
        });
        s.start();
        server = s;
    }

    /**
     * Stops the server and forgets every account and session.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        accounts.clear();
        sessions.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        String token = null;
        try {
            String path = exchange.getRequestURI().getPath();
            String sessionToken = exchange.getRequestHeaders().getFirst("token");
            synchronized (AccountServer.class) {
                String user = sessionToken == null ? null : sessions.get(sessionToken);
                if (path.equals("/web/user/register/account.json")) {
                    JsonObject body = readBody(exchange);
                    String mobile = string(body, "mobile");
                    String password = string(body, "password");
                    if (mobile.isEmpty() || password.isEmpty()) {
                        answer = response(1000, "手机号和密码不能为空");
                    } else if (accounts.containsKey(mobile)) {
                        answer = response(1001, "该手机号已注册");
                    } else {
                        accounts.put(mobile, password);
                        token = newSession(mobile);
                        answer = response(200, "注册成功");
                    }
                } else if (path.equals("/web/user/login/login.json")) {
                    JsonObject body = readBody(exchange);
                    String mobile = string(body, "mobile");
                    String password = string(body, "password");
                    if (!accounts.containsKey(mobile)) {
                        answer = response(1002, "该用户不存在");
                    } else if (!accounts.get(mobile).equals(password)) {
                        answer = response(1003, "密码错误");
                    } else {
                        token = newSession(mobile);
                        answer = response(200, "登录成功");
                    }
                } else if (path.equals("/web/user/info/home.json")) {
                    if (user == null) {
                        answer = response(401, "请先登录");
                    } else {
                        answer = response(200, "成功");
                        JsonObject data = new JsonObject();
                        data.addProperty("mobile", user);
                        data.addProperty("userLevel", 0);
                        data.addProperty("expireDate", "");
                        answer.add("data", data);
                    }
                } else if (path.equals("/web/user/login/loginOut.json")) {
                    if (sessionToken != null) {
                        sessions.remove(sessionToken);
                    }
                    answer = response(200, "退出成功");
                } else if (path.equals("/web/user/info/userClear.json")) {
                    if (user == null) {
                        answer = response(401, "请先登录");
                    } else {
                        accounts.remove(user);
                        Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator();
                        while (it.hasNext()) {
                            if (it.next().getValue().equals(user)) {
                                it.remove();
                            }
                        }
                        answer = response(200, "注销成功");
                    }
                } else if (path.endsWith("/rarPrice")) {
                    answer = response(200, "成功");
                    JsonArray plans = new JsonArray();
                    plans.add(plan(1, "黄金会员", "9.9", "19.9", "1个月"));
                    plans.add(plan(2, "白金会员", "25.9", "59.7", "3个月"));
                    plans.add(plan(3, "钻石会员", "68.0", "238.8", "12个月"));
                    plans.add(plan(4, "永久会员", "98.0", "298.0", "永久有效"));
                    answer.add("data", plans);
                } else if (path.equals("/web/payOrder/createAliOrder.json")) {
                    readBody(exchange);
                    if (user == null) {
                        answer = response(401, "请先登录");
                    } else {
                        answer = response(200, "订单未支付");
                        JsonObject data = new JsonObject();
                        data.addProperty("paid", false);
                        answer.add("data", data);
                    }
                } else {
                    answer = null;
                }
            }
        } catch (RuntimeException e) {
            answer = response(400, "请求有误");
        }
        byte[] bytes = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            exchange.getResponseHeaders().set("token", token);
        }
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String newSession(String mobile) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, mobile);
        return token;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        JsonElement element = text.trim().isEmpty() ? null : new JsonParser().parse(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject response(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject plan(int id, String name, String price, String originalPrice, String describe) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("price", price);
        o.addProperty("originalPrice", originalPrice);
        o.addProperty("describe", describe);
        return o;
    }
}
