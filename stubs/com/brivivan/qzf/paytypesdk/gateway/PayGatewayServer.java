// Stand-in for the pay SDK's cashier gateway server (trade info and order routes); not its code.
package com.brivivan.qzf.paytypesdk.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A cashier gateway on 127.0.0.1. Point the SDK at it with the system property
 * paytypesdk.gateway = {@link #baseUrl()}.
 * <ul>
 *   <li>POST /gateway/trade/record/info {data,key}: the trade's funcCodeList (a WeChat code with its order).</li>
 *   <li>POST /gateway/trade/pay {data,key}: prepayData for one funcCode of the trade.</li>
 *   <li>GET /gateway/cashier/&lt;tokenId&gt;: the cashier page.</li>
 * </ul>
 * Requests are decrypted with the gateway's private key. Trades are kept in memory and stay
 * UNPAID; only {@link #setPaid} (a test's own call) marks one PAID. Nothing here pays.
 */
public final class PayGatewayServer {
    private static final String PRIVATE_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCVHHx21NnFWOlsYoncACU5fOHn/2TcJoF9zVRwCh/Q88bVJhpjEVpohYqxhzVTZ5uOSc7ppqjLtmZTAbU8DTtsdzoIQNR2W2k+++8IqaeQNZb2Un0ALrg1i2JKssrcZllYkA7UyerCs4hKWF7OlsPbBZqA2FVnOQTEfF0FzF6iVaY3IfFHzDx3gBC85clTWR6Gx1FCMwWNP6tW55UnM/ockcs5WSO0/rZ+pYKQQpx1OaKJ185YZXo8KCDRVI4fX5x9Rdq63fQZmJzADOL2NpQJc29MIDfHzIbMesbUREF4GdNE/SxGryYl35uUgP4lvRcdxgNGC3MnG+iDWu/nzXnzAgMBAAECggEAAc1OU8FOwGvKplyqfdYinQc9U6hqd56fgf2xP4lfyQ6pIHpNZ1UWWp0CiBKyOkfOQXHy5i/1akDSC77BifA+/5iRQvhFmQiRxQkWYmxqcfuzz1Y/3Hi0ETGWBoESooc6HS/gfgHSrHeu9fcLbkO0KjlvHI+AuLafsCAwn5lQq3WIypftBf2y1PyYT9Hl2cDimdi2Doo2eK2nuwzKW6xB62//dwU4kZ7GzAD9h3qfghTKCN3ezGfKTNaaU4i6NLS8vTXpFCK/F+rjahdP268pyYAL0EGwz6OIDAkk03rrmt108PTCzB8qt3ghQ0t3xjx1ptWZ8WnEgNuERiyA5yRlgQKBgQDMSEZH9ILFjSiH64/Pqb0k9c7eu3Q+buQvyTyEKFXCxymTKXBkDbrHGb0EuRpQHZSgzs0P1l+paXpvxgF5dSFJQMMjyN5HNuaFI8p9uupN2UNkVF7MSyVEpoItFZjmmZIraegi02WLijucyNM3VB5sSmkZNDN0LyQvPu7+VDqc+wKBgQC63IZzshV7OBpY2GESV0U76merqEY1YEF96Uw6ODRT4Gxz2q1oG9cxuk9uLHEHlubooTbP35He147uagOmTX6BJvehmNfX++nndJcZRfUsHX58pdCXBEza2pilLfF4B4950sY/d9MHp6ZYMZWDCSPgEF8/uLmjnXTFpm7T9B+VaQKBgH9lp2biZteas6coUdR5D7tIDI49Kz5wW6AtiK8GlI1XNWdQVYYgRdY7B/U1FuLVv8YVki8JSzlUzYV9X5gGYw7S85+SeoTBCTwI2RRWCB8qmmusbj5Lst9AVDiXmnZdWZn3f0yQt2gxegHKAGcl758rPKX6NwiDCbbpMZSspK0XAoGALJcpQnyRobjOmLrx1yWaMOUL3iumrWAN4NUGSrJU0lswpijdzoUuQgCaqcjTJCN/cK3f3ZUVQx8fTYdg3ZOKh5lb6GUHxNOpioEI+Y/3JJLZNzd+Yjs1d9hIKsqe36y2MTT59/VJF3+LM2qJqh5JQFPH1vXm3sNZNT01H0EXNFkCgYAeXctn6VoyoG3kVuQjmKLSKWebqjwu40hU1JkC8UdVgBKt3arKFCtraar8ottSQc/SmZnW1WsJ84XUaUPX6OXXBarT7Lrt7s0E8ZknzhKALBw+aA7ZgF9ACnIZIAfgWFfV/2Q/awky6f6aYYitU8PU2+FiMW+zrTqbMJaLFvmzxw==";

    /** The merchant's WeChat app id, merchant id and key (this gateway's own, not a real merchant's). */
    private static final String WECHAT_APP_ID = "wx0gatewaystandin";
    private static final String WECHAT_MCH_ID = "1900000001";
    private static final String WECHAT_MCH_KEY = "gateway-standin-merchant-key-000";

    private final Map<String, List<String>> trades = new ConcurrentHashMap<>();
    private final Map<String, Boolean> paid = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public synchronized PayGatewayServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gateway/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Opens an unpaid trade offering the given function codes. */
    public void addTrade(String tokenId, String... funcCodes) {
        trades.put(tokenId, Arrays.asList(funcCodes));
        paid.put(tokenId, false);
    }

    /** For a test's own use only: marks the trade paid. */
    public void setPaid(String tokenId) {
        paid.put(tokenId, true);
    }

    public boolean isPaid(String tokenId) {
        return Boolean.TRUE.equals(paid.get(tokenId));
    }

    /** "METHOD path tokenId funcCode" of each request so far. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/gateway/cashier/")) {
                String tokenId = path.substring("/gateway/cashier/".length());
                record("GET " + path);
                String status = !trades.containsKey(tokenId) ? "NOT_FOUND" : isPaid(tokenId) ? "PAID" : "UNPAID";
                reply(exchange, 200, "text/html", "<html><body><h3>Cashier " + tokenId + "</h3><p>" + status + "</p></body></html>");
                return;
            }
            JSONObject request = decrypt(new JSONObject(read(exchange.getRequestBody())));
            String tokenId = request.optString("tokenId");
            String funcCode = request.optString("funcCode", "");
            record("POST " + path + " " + tokenId + " " + funcCode);
            List<String> codes = trades.get(tokenId);
            JSONObject answer = new JSONObject();
            if (codes == null) {
                answer.put("code", "P40001").put("msg", "trade not found");
            } else if (path.equals("/gateway/trade/record/info")) {
                JSONArray extras = new JSONArray();
                for (String code : codes) {
                    extras.put("02010005".equals(code) ? wechatOrder(tokenId).put("funcCode", code)
                            : new JSONObject().put("funcCode", code));
                }
                answer.put("code", "P00000").put("data", new JSONObject().put("tokenId", tokenId)
                        .put("payStatus", isPaid(tokenId) ? "PAID" : "UNPAID")
                        .put("funcCodeList", new JSONArray(codes)).put("payExtraList", extras));
            } else if (path.equals("/gateway/trade/pay") && codes.contains(funcCode)) {
                answer.put("code", "P00000").put("data", new JSONObject().put("prepayData", prepayData(tokenId, funcCode)));
            } else if (path.equals("/gateway/trade/pay")) {
                answer.put("code", "P40002").put("msg", "funcCode not offered for this trade");
            } else {
                reply(exchange, 404, "text/plain", "not found");
                return;
            }
            reply(exchange, 200, "application/json", answer.toString());
        } catch (Exception e) {
            reply(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    private String prepayData(String tokenId, String funcCode) throws Exception {
        String cashier = baseUrl() + "/gateway/cashier/" + tokenId;
        switch (funcCode) {
            case "02020004":
            case "02020006":
                return "alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(cashier, "UTF-8");
            case "02040001":
                return "SAND_TN:" + tokenId;
            case "06030001":
                return "<html><body><form action=\"" + cashier + "\"><p>" + tokenId + "</p></form></body></html>";
            case "02030001":
                return tokenId;
            case "02010005":
                return wechatOrder(tokenId).toString();
            default:
                return cashier;
        }
    }

    /** The trade's WeChat app-pay order (unified order of the merchant), signed with the merchant key. */
    private static JSONObject wechatOrder(String tokenId) throws Exception {
        java.util.TreeMap<String, String> order = new java.util.TreeMap<>();
        order.put("appid", WECHAT_APP_ID);
        order.put("partnerid", WECHAT_MCH_ID);
        order.put("prepayid", "wx" + tokenId);
        order.put("package", "Sign=WXPay");
        order.put("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : order.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(WECHAT_MCH_KEY);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(WECHAT_MCH_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sign = new StringBuilder();
        for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        JSONObject json = new JSONObject(order);
        return json.put("sign", sign.toString());
    }

    private static JSONObject decrypt(JSONObject body) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        rsa.init(Cipher.DECRYPT_MODE, key);
        byte[] aesKey = Base64.getDecoder().decode(new String(rsa.doFinal(Base64.getDecoder().decode(body.getString("key"))), StandardCharsets.UTF_8));
        byte[] data = Base64.getDecoder().decode(body.getString("data"));
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, data, 0, 12));
        return new JSONObject(new String(aes.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8));
    }

    // Not on this server's lock: stop() holds it while it waits for a request being handled.
    private void record(String line) {
        synchronized (requests) {
            requests.add(line);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
