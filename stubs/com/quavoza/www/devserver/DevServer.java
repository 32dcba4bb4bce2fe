// Stand-in for the native app's backend (its PHP host under /api/v1|v2 and its Java host under
// /newApi/v1): a plain local HTTP server on the JDK's com.sun.net.httpserver. It answers in the
// envelope the app parses, {"code":int,"data":any,"message":str} (data is the error text on failure),
// and keeps what the app posts (accounts, tokens, profiles, follows, rooms, wallet, settings) in
// memory, answering from it. A route it does not serve answers an error naming it (code 404).
// It starts the pay SDK's gateway stand-in for its orders and the game SDK's server stand-in for its
// rooms' small games, and installs the IM stand-in's send rule (a message between blocked users is refused).
// Start: java -cp <app classes>:<fastjson, nanohttpd and gson jars> com.quavoza.www.devserver.DevServer [port]
package com.quavoza.www.devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class DevServer {
    public static final int SUCCESS = 200;
    public static final int FAIL = 50000;

    private final HttpServer server;
    private final Random random = new Random();
    /** uid -> user (the UserBean fields the app reads), tokens, codes sent by SMS, follows, rooms, wallets. */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final Map<String, String> passwords = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String[]> follows = new CopyOnWriteArrayList<>();
    /** Profile views (visitor, visited, time), blocks (blocker, blocked), collected rooms (uid, room number). */
    public final List<String[]> visits = new CopyOnWriteArrayList<>();
    public final List<String[]> blacks = new CopyOnWriteArrayList<>();
    public final List<String[]> collects = new CopyOnWriteArrayList<>();
    public final Map<String, JSONObject> rooms = new LinkedHashMap<>();
    public final Map<String, JSONObject> wallets = new LinkedHashMap<>();
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();
    public final JSONObject settings = new JSONObject();
    /** Mobiles whose SMS code was checked, uids whose account is frozen, pay passwords by uid. */
    public final java.util.Set<String> verifiedMobiles = new java.util.HashSet<>();
    public final java.util.Set<String> frozen = new java.util.HashSet<>();
    public final Map<String, String> payPasswords = new LinkedHashMap<>();
    /** Uids with old accounts waiting to be merged: the merge check sends them to the merge screen. */
    public final java.util.Set<String> mergePending = new java.util.HashSet<>();
    /** WeChat auth codes not yet exchanged, each for its WeChat user's openid (a code is good once). */
    public final Map<String, String> wxCodes = new LinkedHashMap<>();
    /** Every request seen, newest last: method, route (prefix stripped), params, uid of the caller. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private int nextUid = 100001;
    private int nextRoom = 8001;
    /** Quick greetings of the newbie square by uid ({id, content}). */
    public final Map<String, JSONArray> shortcuts = new LinkedHashMap<>();
    /** Remark names (owner uid:target uid -> name) and the gift catalogue ({id, gift_name, img, price, currency_type}; see the constructor). */
    public final Map<String, String> remarks = new LinkedHashMap<>();
    public final JSONArray gifts = new JSONArray();
    private int nextShortcut = 1;
    /** Private chats a user may open from the novice square. */
    private static final int NEWBIE_CHATS = 10;

    public static class Call {
        public String method, host, route, uid;
        public Map<String, String> params;
        /** The body as sent (an upload's file). */
        public byte[] body;
    }

    private static class Reply {
        final int code;
        final Object data;
        final String message;

        Reply(int code, Object data, String message) {
            this.code = code;
            this.data = data;
            this.message = message;
        }
    }

    /** The pay SDK's cashier gateway that the sand-pay orders open (trades registered unpaid; only setPaid pays). */
    public final com.brivivan.qzf.paytypesdk.gateway.PayGatewayServer gateway = new com.brivivan.qzf.paytypesdk.gateway.PayGatewayServer();
    /** The game SDK's server, whose games a room may switch to. */
    public final com.misalia.standin.CFGameServer gameServer = new com.misalia.standin.CFGameServer();
    /** The IM server's check before it delivers a one-to-one message: the block list of this server. */
    private final com.tencent.imsdk.v2.V2TIMMessageManager.SendRule blockRule = (from, to, message) ->
            blocked(from, to) ? 120003 : blocked(to, from) ? 120004 : 0;

    public DevServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "devserver");
            t.setDaemon(true);
            return t;
        }));
        // room-admin: the room backgrounds this server offers, plain pictures it hosts.
        String[] bgNames = {"星空", "海岸", "森林"};
        int[] bgColours = {0x283593, 0x00838F, 0x2E7D32};
        for (int i = 0; i < bgNames.length; i++) {
            String path = "/files/bg/" + (i + 1) + ".png";
            files.put(path, new Object[]{"image/png", png(bgColours[i])});
            JSONObject bg = new JSONObject(true);
            bg.put("id", String.valueOf(i + 1));
            bg.put("url", url() + path);
            bg.put("name", bgNames[i]);
            bg.put("status", 1);
            bg.put("is_def", 1);
            roomBackgrounds.add(bg);
        }
        // The catalogues the screens pick from, pictures it hosts too: a gift for each purse the gift
        // panels pay from (currency_type 1 diamonds, 2 points), red packets whose grabs get a rose each,
        // the chat bubbles (with the dress module on), hobbies and the medals each new user holds.
        String rose = picture("/files/gift/1.png", 0xE53935);
        gifts.add(JSON.parseObject("{id:'1',gift_name:'玫瑰',price:10,currency_type:1,img:'" + rose + "'}"));
        gifts.add(JSON.parseObject("{id:'2',gift_name:'棒棒糖',price:10,currency_type:2,img:'" + picture("/files/gift/2.png", 0xFFB300) + "'}"));
        String prize = "[{id:'1',num:'1',name:'玫瑰',diamond:'10',icon:'" + rose + "'}]";
        redPacketConfigs.add(JSON.parseObject("{id:'1',price:'20',total:'2',prize_list:" + prize + "}"));
        redPacketConfigs.add(JSON.parseObject("{id:'2',price:'100',total:'10',prize_list:" + prize + "}"));
        settings.put("dress_store_enable", "1");
        dressTypes.add(JSON.parseObject("{id:3,name:'聊天气泡'}"));
        String[] dressNames = {"星河", "晚霞"};
        for (int i = 0; i < dressNames.length; i++) {
            String image = picture("/files/dress/" + (i + 1) + ".png", bgColours[i]);
            dressCatalogue.add(JSON.parseObject("{id:" + (31 + i) + ",type:3,name:'" + dressNames[i] + "',image:'" + image
                    + "',svga_url:'" + image + "',use_status:0}"));
        }
        hobbyCategories.add(JSON.parseObject("{category_id:'1',zh_name:'运动',hobbies:['篮球','足球']}"));
        hobbyCategories.add(JSON.parseObject("{category_id:'2',zh_name:'音乐',hobbies:['流行','摇滚']}"));
        medalCategories.add(JSON.parseObject("{id:'0',name:'佩戴中'}"));
        medalCategories.add(JSON.parseObject("{id:'1',name:'活动勋章'}"));
        medalCatalogue.add(JSON.parseObject("{id:'11',name:'元旦',category_id:'1',level:1,is_wearing:0,icon:'" + picture("/files/medal/11.png", 0xF4511E) + "'}"));
        medalCatalogue.add(JSON.parseObject("{id:'12',name:'春节',category_id:'1',level:1,is_wearing:0,icon:'" + picture("/files/medal/12.png", 0xC62828) + "'}"));
        // room-games: the icons of the room categories (10 voice chat, 20 small games).
        files.put("/files/category/10.png", new Object[]{"image/png", png(0x5C6BC0)});
        files.put("/files/category/20.png", new Object[]{"image/png", png(0xF4511E)});
    }

    /** A plain picture of one colour, hosted at path; its address. */
    private String picture(String path, int rgb) {
        files.put(path, new Object[]{"image/png", png(rgb)});
        return url() + path;
    }

    /** The port the last server of this process took: the Retrofit services bind their address once. */
    private static int lastPort;

    /**
     * Port 0: the port a server of this process had before (the services bound to it keep working
     * across servers), or a free one when it is taken.
     */
    public static DevServer start(int port) throws IOException {
        DevServer s;
        try {
            s = new DevServer(port == 0 ? lastPort : port);
        } catch (java.net.BindException e) {
            if (port != 0) throw e;
            s = new DevServer(0);
        }
        lastPort = s.server.getAddress().getPort();
        s.server.start();
        s.gateway.start();
        s.gameServer.start();
        s.cashierBase = s.gateway.baseUrl() + "/gateway/cashier/";
        // 120003: the sender has blocked the receiver; 120004: the receiver has blocked the sender.
        com.tencent.imsdk.v2.V2TIMMessageManager.sendRule = s.blockRule;
        return s;
    }

    /** WeChat issues an auth code for its user (openid) once the user allows the login; the test that plays WeChat asks it. */
    public synchronized String wxCodeFor(String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        wxCodes.put(code, openid);
        return code;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        gateway.stop();
        gameServer.stop();
        if (com.tencent.imsdk.v2.V2TIMMessageManager.sendRule == blockRule) com.tencent.imsdk.v2.V2TIMMessageManager.sendRule = null;
    }

    /**
     * Points the app's own server setting at this server: stores is_release 0 (a value for which
     * CommonConfig and BaseApi keep the hosts they hold), gives both the local address, and runs
     * CommonConfig.initDefault(), which builds the URLs and starts the OkGo client, then builds the
     * Retrofit services on the same address. Reflection keeps
     * this file free of a compile-time tie to the app.
     */
    public void useForApp() throws Exception {
        Class<?> sp = Class.forName("com.quavoza.www.util.SpUtil");
        Object spUtil = sp.getMethod("getInstance").invoke(null);
        sp.getMethod("setIntValue", String.class, int.class).invoke(spUtil, "is_release", 0);
        Class<?> baseApi = Class.forName("com.quavoza.www.config.BaseApi");
        for (String name : new String[]{"JAVA_API_SERVER", "PHP_API_SERVER"}) {
            java.lang.reflect.Field f = baseApi.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, url() + "/");
        }
        Class<?> cc = Class.forName("com.quavoza.www.config.CommonConfig");
        Object companion = cc.getField("Companion").get(null);
        Object config = companion.getClass().getMethod("getInstance").invoke(companion);
        cc.getMethod("setHOST", String.class).invoke(config, url());
        cc.getMethod("setTESTHOST", String.class).invoke(config, url());
        cc.getMethod("initDefault").invoke(config);
        // The pay SDK's gateway setting and the game SDK's server setting.
        System.setProperty("paytypesdk.gateway", gateway.baseUrl());
        System.setProperty("cfgame.server", gameServer.url());
        // The Retrofit services bind their base address once, when first used; the start's release
        // check stores is_release 1 afterwards, so they are bound here while it is still 0.
        try {
            for (java.lang.reflect.Method m : Class.forName("com.quavoza.www.net.util.NetworkApiKtKt").getMethods()) {
                if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0
                        && m.getName().startsWith("get")) m.invoke(null);
            }
            rebindServices();
        } catch (ClassNotFoundException e) {
            // The Retrofit stack is not in this build.
        }
    }

    /**
     * A service bound for an earlier server (the lazies keep their first value for the whole
     * process, as tests in one JVM share it) is built again on this server's address.
     */
    private void rebindServices() throws Exception {
        Class<?> kt = Class.forName("com.quavoza.www.net.util.NetworkApiKtKt");
        Class<?> api = Class.forName("com.quavoza.www.net.util.NetworkApi");
        Object companion = api.getField("Companion").get(null);
        Object network = companion.getClass().getMethod("getINSTANCE").invoke(companion);
        java.lang.reflect.Method getApi = api.getMethod("getApi", Class.class, String.class);
        for (java.lang.reflect.Field f : kt.getDeclaredFields()) {
            if (!f.getName().endsWith("$delegate")) continue;
            f.setAccessible(true);
            Object lazy = f.get(null);
            String name = f.getName().substring(0, f.getName().length() - "$delegate".length());
            Class<?> type = kt.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).getReturnType();
            java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(lazy, getApi.invoke(network, type, url() + "/"));
        }
    }

    public static void main(String[] args) throws Exception {
        DevServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on " + s.url() + " (Java API " + s.url() + "/newApi/v1, PHP API "
                + s.url() + "/api/v1, game server " + s.gameServer.url() + ")");
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    /** Files the server hosts (default avatars, uploaded music) by path: {type, bytes}. */
    private final Map<String, Object[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private void handle(HttpExchange ex) throws IOException {
        Object[] file = files.get(ex.getRequestURI().getPath());
        if (file != null && "GET".equals(ex.getRequestMethod())) {
            byte[] bytes = (byte[]) file[1];
            ex.getResponseHeaders().set("Content-Type", (String) file[0]);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        Reply reply;
        try {
            Call call = new Call();
            call.method = ex.getRequestMethod();
            call.host = ex.getRequestHeaders().getFirst("Host");
            call.route = route(ex.getRequestURI().getRawPath());
            call.params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), call.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            call.body = readAll(ex.getRequestBody());
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(call.body, StandardCharsets.UTF_8), call.params);
            }
            call.uid = uidOf(ex.getRequestHeaders().getFirst("Authorization"));
            // Recorded once answered, so a caller that sees the call also sees what it changed.
            synchronized (this) {
                try {
                    settlePaidOrders();
                    reply = answer(call);
                } finally {
                    calls.add(call);
                }
            }
        } catch (Exception e) {
            reply = new Reply(FAIL, "服务器错误: " + e, "error");
        }
        JSONObject body = new JSONObject(true);
        body.put("code", reply.code);
        body.put("data", reply.data);
        body.put("message", reply.message);
        // The same user may stand twice in one answer (owner and online): written out, not as "$ref".
        byte[] bytes = JSON.toJSONString(body, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Strips the API prefix (/newApi/v1, /api/v1, /api/v2) and doubled slashes. */
    static String route(String path) {
        String p = path.replaceAll("/{2,}", "/");
        for (String prefix : new String[]{"/newApi/v1", "/api/v1", "/api/v2"}) {
            if (p.startsWith(prefix + "/")) return p.substring(prefix.length());
        }
        return p;
    }

    /** Form/query values arrive pre-encoded by the app before the form encoding: decode until stable. */
    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            into.put(k, v);
        }
    }

    static String decode(String s) {
        String prev;
        int rounds = 0;
        do {
            prev = s;
            try {
                s = URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return prev;
            }
        } while (!s.equals(prev) && s.matches(".*(%[0-9A-Fa-f]{2}|\\+).*") && ++rounds < 4);
        return s;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private String uidOf(String authorization) {
        if (authorization == null) return null;
        String token = authorization.substring(authorization.lastIndexOf(' ') + 1);
        return tokens.get(token);
    }

    private static Reply ok(Object data) {
        return new Reply(SUCCESS, data == null ? new JSONObject() : data, "success");
    }

    private static Reply fail(int code, String text) {
        return new Reply(code, text, text);
    }

    /** A route this server does not serve: an error naming it, which the app's callbacks show. */
    private static Reply unknown(Call c) {
        return fail(404, "接口不存在: " + c.route);
    }

    // ---- state ----

    private JSONObject newUser(String mobile) {
        String uid = String.valueOf(nextUid++);
        JSONObject u = new JSONObject(true);
        u.put("id", uid);
        u.put("uid", uid);
        u.put("im_id", uid);
        u.put("member_no", uid);
        u.put("nickname", "用户" + uid);
        u.put("avatar", "");
        u.put("mobile", mobile == null ? "" : mobile);
        u.put("sex", 0);
        u.put("age", 0);
        u.put("birthday", "");
        u.put("signature", "");
        u.put("vip_level", 0);
        u.put("status", 2); // 2: profile not completed yet
        users.put(uid, u);
        JSONObject w = new JSONObject(true);
        w.put("diamond", 0);
        w.put("coin", 0);
        w.put("integral", 0);
        wallets.put(uid, w);
        // The user's own dresses and medals: the server's, none worn, the medals got now.
        dresses.put(uid, JSON.parseArray(dressCatalogue.toJSONString()));
        JSONArray held = JSON.parseArray(medalCatalogue.toJSONString());
        for (Object m : held) ((JSONObject) m).put("time", System.currentTimeMillis());
        medals.put(uid, held);
        return u;
    }

    private JSONObject userByOpenid(String openid) {
        for (JSONObject u : users.values()) {
            if (openid.equals(u.getString("wechat_openid")) || openid.equals(u.getString("qq_openid"))) return u;
        }
        return null;
    }

    private JSONObject userByMobile(String mobile) {
        for (JSONObject u : users.values()) if (mobile != null && mobile.equals(u.getString("mobile"))) return u;
        return null;
    }

    private JSONObject loginResult(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        JSONObject r = new JSONObject(true);
        r.put("access_token", token);
        r.put("token_type", "Bearer");
        r.put("im_id", user.getString("im_id"));
        r.put("im_sign", "sig-" + user.getString("id"));
        r.put("user_info", user);
        return r;
    }

    private JSONObject target(Call c) {
        String id = first(c.params, "to_uid", "touid", "uid", "user_id", "id");
        JSONObject u = id == null ? null : users.get(id);
        return u != null ? u : users.get(c.uid);
    }

    private static int identity(JSONObject room, JSONObject user) {
        return user != null && user.getString("id").equals(room.getString("uid")) ? 80 : 0;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
        return null;
    }

    private boolean following(String from, String to) {
        for (String[] f : follows) if (f[0].equals(from) && f[1].equals(to)) return true;
        return false;
    }

    private boolean blocked(String blocker, String uid) {
        for (String[] b : blacks) if (b[0].equals(blocker) && b[1].equals(uid)) return true;
        return false;
    }

    private JSONArray userList(boolean fans, String uid) {
        JSONArray list = new JSONArray();
        for (String[] f : follows) {
            if ((fans ? f[1] : f[0]).equals(uid)) {
                JSONObject u = users.get(fans ? f[0] : f[1]);
                if (u != null) list.add(u);
            }
        }
        return list;
    }

    /** Page page (from 1) of rows, size a page; past the end, none. */
    private static JSONArray pageOf(List<?> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static JSONObject page(JSONArray list) {
        JSONObject r = new JSONObject(true);
        r.put("list", list);
        r.put("data", list);
        r.put("total", list.size());
        return r;
    }

    // ---- room-misc: the gift notice the server pushes to the room's group ----

    /** Room shares: sharer uid, receiver uid, room number (when the app sends one). */
    public final List<String[]> shares = new CopyOnWriteArrayList<>();
    /** Push texts by data id, fetched through /room/get_data. */
    public final Map<String, String> pushData = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Tells the room's IM group that a gift was given: the notice (sender, gift, receivers, the
     * room's top givers) is kept under an id, and the group is pushed {"type":1020,"data":id}.
     */
    private void pushGift(JSONObject me, JSONObject gift, String[] to, Map<String, String> p) {
        JSONObject r = rooms.get(p.get("room_num"));
        if (r == null) return;
        int quantity = Integer.parseInt(p.getOrDefault("quantity", "1"));
        long spent = gift.getLongValue("price") * quantity * to.length;
        JSONObject given = r.getJSONObject("given");
        if (given == null) r.put("given", given = new JSONObject(true));
        given.put(me.getString("id"), given.getLongValue(me.getString("id")) + spent);
        JSONArray records = r.getJSONArray("records"); // room-dialogs: the room's gift record, newest first
        if (records == null) r.put("records", records = new JSONArray());
        for (String id : to) {
            JSONObject rec = new JSONObject(true);
            rec.put("from_user_avatar", me.getString("avatar"));
            rec.put("from_user_nickname", me.getString("nickname"));
            rec.put("to_user_nickname", users.get(id).getString("nickname"));
            rec.put("gift_name", gift.getString("gift_name"));
            rec.put("gift_icon", gift.getString("img"));
            rec.put("quantity", quantity);
            rec.put("send_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            records.add(0, rec);
            r.put("latest_give_gift_record", rec); // the gift line the room shows on entry
        }
        JSONArray top = new JSONArray();
        given.entrySet().stream().sorted((a, b) -> Long.compare((Long) b.getValue(), (Long) a.getValue())).limit(3)
                .forEach(e -> {
                    JSONObject t = new JSONObject(true);
                    t.put("uid", Integer.parseInt(e.getKey()));
                    t.put("avatar", users.get(e.getKey()).getString("avatar"));
                    t.put("num", e.getValue());
                    top.add(t);
                });
        JSONArray toList = new JSONArray();
        for (String id : to) {
            JSONObject u = new JSONObject(true);
            u.put("uid", id);
            u.put("nickname", users.get(id).getString("nickname"));
            toList.add(u);
        }
        JSONObject info = new JSONObject(true);
        info.put("giftId", gift.getString("id"));
        info.put("giftName", gift.getString("gift_name"));
        info.put("giftIcon", gift.getString("img"));
        info.put("giftCount", quantity);
        info.put("giftType", 0);
        info.put("screen", "0");
        info.put("toUidList", toList);
        JSONObject notice = new JSONObject(true);
        notice.put("giftType", "1");
        notice.put("uid", me.getString("id"));
        notice.put("nickname", me.getString("nickname"));
        notice.put("avatar", me.getString("avatar"));
        notice.put("sessionId", UUID.randomUUID().toString());
        notice.put("sessionQuantity", quantity);
        notice.put("diamond", spent);
        notice.put("currency_type", gift.getIntValue("currency_type"));
        notice.put("giftInfo", info);
        notice.put("top", top);
        JSONObject push = new JSONObject(true);
        push.put("type", 1020);
        push.put("data", notice);
        String id = UUID.randomUUID().toString();
        pushData.put(id, push.toJSONString());
        JSONObject sent = new JSONObject(true);
        sent.put("type", 1020);
        sent.put("data", id);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData(r.getString("room_num"),
                sent.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- routes ----

    private Reply answer(Call c) {
        Map<String, String> p = c.params;
        JSONObject me = c.uid == null ? null : users.get(c.uid);
        if (me != null && frozen.contains(c.uid)) return fail(50014, "账号已被冻结");
        if (c.route.startsWith("/live/seat_pk/")) return seatPk(c, me); // room-pk
        if (c.route.matches("/live/live_hour_rank/.*|/live/guard/.*|/fans_team/(config|rank|task)") || rankGift(c) != null)
            return roomRank(c, me); // room-rank
        if (c.route.startsWith("/live/cross/pk/")) return crossPk(c, me); // room-xpk
        if (c.route.matches(ROOM_ADMIN)) return roomAdmin(c, me); // room-admin
        switch (c.route) {
            case "/wallets/pay_pwd/set":
            case "/wallets/pay_pwd/update":
            case "/wallets/pay_pwd/verify":
            case "/wallets/pay_pwd/close": {
                if (me == null) return fail(401, "请重新登录");
                String pwd = p.get("pwd");
                String stored = payPasswords.get(c.uid);
                if (c.route.endsWith("/set") || c.route.endsWith("/update")) {
                    if (pwd == null || pwd.isEmpty()) return fail(FAIL, "请输入支付密码");
                    payPasswords.put(c.uid, pwd);
                    return ok("设置成功");
                }
                if (stored == null) return fail(50019, "请先设置支付密码");
                if (!stored.equals(pwd)) return fail(50020, "支付密码错误");
                if (c.route.endsWith("/close")) payPasswords.remove(c.uid);
                return ok("验证成功");
            }
            case "/sms/send_code":
            case "/sms/send_code_v2": {
                String mobile = first(p, "mobile", "phone");
                if (mobile == null) return fail(FAIL, "请输入手机号");
                // Six digits: the length of the app's code fields (CodeEditText).
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("[devserver] sms code for " + mobile + ": " + code);
                return ok("发送成功");
            }
            case "/sms/verify_code":
            case "/sms/verify_code_v2": {
                String mobile = first(p, "mobile", "phone");
                String code = p.get("code");
                if (code == null || !code.equals(smsCodes.get(mobile))) return fail(FAIL, "验证码错误");
                verifiedMobiles.add(mobile);
                return ok("验证成功");
            }
            case "/user/login":
            case "/user/user_login":
            case "/user/mobile_login":
            case "/register/qq": {
                String password = p.get("password");
                String mobile = first(p, "mobile", "username", "phone");
                JSONObject user;
                if (password != null && !password.isEmpty()) {
                    user = userByMobile(mobile);
                    if (user == null || !password.equals(passwords.get(user.getString("id"))))
                        return fail(FAIL, "账号或密码错误");
                } else if (p.get("code") != null) {
                    if (!p.get("code").equals(smsCodes.get(mobile))) return fail(FAIL, "验证码错误");
                    user = userByMobile(mobile);
                    if (user == null) user = newUser(mobile);
                } else if (mobile != null && p.get("openid") == null && p.get("token") == null) {
                    if (!verifiedMobiles.remove(mobile)) return fail(FAIL, "请先验证手机号");
                    user = userByMobile(mobile);
                    if (user == null) user = newUser(mobile);
                } else if (first(p, "openid") == null && first(p, "token") != null) {
                    // One-click: the ShanYan token names the SIM's number (its digits in Base64); the user is that mobile's.
                    String number;
                    try {
                        number = new String(java.util.Base64.getDecoder().decode(p.get("token")), StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException e) {
                        number = "";
                    }
                    if (!number.matches("\\d+")) return fail(FAIL, "一键登录失败");
                    user = userByMobile(number);
                    if (user == null) user = newUser(number);
                } else {
                    String key = first(p, "openid");
                    if (key == null) return fail(FAIL, "登录参数错误");
                    user = userByOpenid(key);
                    if (user == null) {
                        String kind = c.route.equals("/register/qq") ? "qq" : "wechat";
                        user = newUser(null);
                        user.put(kind, true);
                        user.put(kind + "_openid", key);
                    }
                }
                if (frozen.contains(user.getString("id"))) return fail(50014, "账号已被冻结");
                // An account waiting for deletion: the password login offers to take the request back (/user/undestroy).
                if (password != null && !password.isEmpty() && user.getIntValue("destroy_status") == 1) return fail(50016, "该账号已申请注销，确定撤销注销申请并登录？");
                return ok(loginResult(user));
            }
            case "/order/wx/login": {
                // WeChat's auth code for its user's openid (wxCodeFor); a code is good once.
                String openid = p.get("code") == null ? null : wxCodes.remove(p.get("code"));
                if (openid == null) return fail(FAIL, "微信授权已失效");
                JSONObject r = new JSONObject(true);
                r.put("openid", openid);
                return ok(r);
            }
            case "/user/set_password":
            case "/user/set_pwd":
            case "/user/reset_password": {
                JSONObject user = me != null ? me : userByMobile(first(p, "mobile", "phone"));
                if (user == null) return fail(FAIL, "用户不存在");
                String pwd = first(p, "password", "pwd");
                String confirm = first(p, "password_confirmation", "confirm_password", "pwd_confirm");
                if (pwd == null || (confirm != null && !confirm.equals(pwd))) return fail(FAIL, "两次密码不一致");
                // set_pwd carries the SMS code sent to the account's mobile; reset_password comes
                // after the code was checked (verify_code).
                String mobile = user.getString("mobile");
                if (c.route.equals("/user/set_pwd") && (p.get("code") == null || !p.get("code").equals(smsCodes.get(mobile))))
                    return fail(FAIL, "验证码错误");
                if (c.route.equals("/user/reset_password") && !verifiedMobiles.remove(mobile)) return fail(FAIL, "请先验证手机号");
                smsCodes.remove(mobile);
                passwords.put(user.getString("id"), pwd);
                return ok("设置成功");
            }
            case "/user/isWealthLock":
            case "/user/upWealthLock": {
                // wealth_lock: 1 shown (unlocked), 2 locked; upWealthLock's type is the new state.
                if (me == null) return fail(401, "请重新登录");
                if (c.route.endsWith("/upWealthLock") && p.get("type") != null) me.put("wealth_lock", Integer.parseInt(p.get("type")));
                JSONObject r = new JSONObject();
                r.put("wealth_lock", me.getIntValue("wealth_lock") == 2 ? 2 : 1);
                return ok(r);
            }
            case "/user/im_sign": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject r = new JSONObject();
                r.put("sign", "sig-" + me.getString("id"));
                return ok(r);
            }
            case "/user/init_user":
            case "/user/update_profile":
            case "/app/room/update_create_room": {
                if (me == null) return fail(401, "请重新登录");
                for (String k : new String[]{"nickname", "avatar", "birthday", "signature", "sex", "city", "interest"}) {
                    if (p.get(k) != null) me.put(k, p.get(k).matches("-?\\d+") && k.equals("sex")
                            ? Integer.parseInt(p.get(k)) : p.get(k));
                }
                me.put("status", 1);
                return ok(me);
            }
            case "/user/center":
            case "/user/profile":
            case "/user/user_profile":
            case "/user/room_profile":
            case "/user/chat_profile": {
                JSONObject u = target(c);
                if (u == null) return fail(401, "请重新登录");
                JSONObject r = new JSONObject(true);
                r.putAll(u);
                // The profile screens read 1 followed, 2 not (the user home shows its follow button for 2);
                // is_attention_me: the user follows the caller.
                r.put("is_attention", me != null && following(me.getString("id"), u.getString("id")) ? 1 : 2);
                r.put("is_attention_me", me != null && following(u.getString("id"), me.getString("id")) ? 1 : 2);
                r.put("is_black", me != null && blacks.stream().anyMatch(b -> b[0].equals(me.getString("id"))
                        && b[1].equals(u.getString("id"))) ? "1" : "2");
                if (me != null) r.put("remark_name", remarks.get(me.getString("id") + ":" + u.getString("id")));
                if (u.get("voice") != null) { // the profile reads the voice intro as {voice, duration}
                    JSONObject voice = new JSONObject(true);
                    voice.put("voice", u.getString("voice"));
                    voice.put("duration", u.getIntValue("voice_duration"));
                    r.put("voice", voice);
                }
                r.put("fans_num", userList(true, u.getString("id")).size());
                r.put("attention_num", userList(false, u.getString("id")).size());
                r.put("wallet", wallets.get(u.getString("id")));
                r.put("wallets", wallets.get(u.getString("id"))); // the name UserBean reads
                // The mine tab reads the counts and the balance inside "user".
                JSONObject card = new JSONObject(true);
                card.putAll(u);
                card.put("fans_num", r.get("fans_num"));
                card.put("attention_num", r.get("attention_num"));
                int visitors = 0;
                for (String[] v : visits) if (v[1].equals(u.getString("id"))) visitors++;
                card.put("visitor_num", visitors);
                card.put("diamond", wallets.get(u.getString("id")).get("diamond"));
                r.put("user", card);
                // room-seat: in a room, the card's room part: the room, viewer's and user's roles, the user's seat, the follow.
                JSONObject in = rooms.get(String.valueOf(c.params.get("room_num")));
                if (in != null) {
                    r.put("room_num", in.getIntValue("room_num"));
                    r.put("identity", identity(in, me));
                    r.put("view_identity", identity(in, u));
                    JSONArray seats = in.getJSONArray("seats");
                    for (int i = 0; seats != null && i < seats.size(); i++)
                        if (u.getString("id").equals(seats.getJSONObject(i).getString("user"))) {
                            r.put("seat", true);
                            r.put("seat_num", i);
                        }
                }
                if (me != null && !me.getString("id").equals(u.getString("id"))) {
                    visits.add(new String[]{me.getString("id"), u.getString("id"), String.valueOf(System.currentTimeMillis() / 1000)});
                }
                return ok(r);
            }
            case "/user/chat/init_v2": {
                JSONArray list = new JSONArray();
                for (String id : p.getOrDefault("ids", "").replaceAll("[\\[\\] ]", "").split(",")) {
                    JSONObject u = users.get(id);
                    if (u == null) continue;
                    JSONObject r = new JSONObject(true);
                    r.put("uid", id);
                    r.put("sex", u.getIntValue("sex"));
                    r.put("head_dress_url", u.getString("head_dress_url"));
                    r.put("remark_name", remarks.get(c.uid + ":" + id));
                    r.put("is_status_normal", frozen.contains(id) ? 2 : 1);
                    list.add(r);
                }
                JSONObject r = new JSONObject(true);
                r.put("user_list", list);
                r.put("is_hide_red_bag", 0);
                return ok(r);
            }
            case "/user/gift_list": {
                // The chat's gift panel: the catalogue with each gift's picture and price under the names
                // the chat's gift message carries, and the caller's wallet.
                JSONArray list = new JSONArray();
                for (Object o : gifts) {
                    JSONObject item = new JSONObject(true);
                    item.putAll((JSONObject) o);
                    item.put("gift_icon", item.getString("img"));
                    item.put("diamond", item.getString("price"));
                    list.add(item);
                }
                JSONObject r = new JSONObject(true);
                r.put("gift", list);
                if (me != null) {
                    JSONObject w = wallets.get(me.getString("id")), wallet = new JSONObject(true);
                    wallet.put("diamond", w.getLongValue("diamond"));
                    wallet.put("score", String.valueOf(w.getLongValue("integral")));
                    r.put("wallet", wallet);
                }
                return ok(r);
            }
            case "/user/send_gift": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject gift = null;
                for (Object o : gifts) if (((JSONObject) o).getString("id").equals(p.get("gift_id"))) gift = (JSONObject) o;
                if (gift == null || !users.containsKey(p.get("to_uid"))) return fail(FAIL, "礼物或用户不存在");
                // Between blocked users no gift goes: 50025 the caller has blocked the user, 50026 the other way.
                if (blocked(c.uid, p.get("to_uid"))) return fail(50025, "您已拉黑对方，无法赠送礼物");
                if (blocked(p.get("to_uid"), c.uid)) return fail(50026, "您已被对方拉黑，无法赠送礼物");
                JSONObject w = wallets.get(c.uid);
                String purse = gift.getIntValue("currency_type") == 1 ? "diamond" : "integral";
                long cost = gift.getLongValue("price") * Long.parseLong(p.getOrDefault("quantity", "1"));
                if (w.getLongValue(purse) < cost) return fail("diamond".equals(purse) ? 50004 : 50005, "余额不足");
                w.put(purse, w.getLongValue(purse) - cost);
                if ("diamond".equals(purse)) me.put("wealth_exp", me.getLongValue("wealth_exp") + cost); // the giver's wealth grade
                received(p.get("to_uid"), gift, Long.parseLong(p.getOrDefault("quantity", "1")), "diamond".equals(purse) ? cost : 0);
                JSONObject r = new JSONObject(true);
                r.put("diamond", String.valueOf(w.getLongValue("diamond")));
                r.put("score", String.valueOf(w.getLongValue("integral")));
                return ok(r);
            }
            case "/gift/list": {
                // The room's gift panel: the catalogue as one tab.
                JSONArray list = new JSONArray();
                for (Object o : gifts) {
                    JSONObject g = (JSONObject) o, item = new JSONObject(true);
                    item.put("id", g.getString("id"));
                    item.put("gift_name", g.getString("gift_name"));
                    item.put("gift_icon", g.getString("img"));
                    item.put("diamond", g.getString("price"));
                    item.put("currency_type", g.getString("currency_type"));
                    list.add(item);
                }
                JSONObject tab = new JSONObject(true);
                tab.put("id", "1");
                tab.put("name", "礼物");
                tab.put("gifts_list", list);
                JSONArray tabs = new JSONArray();
                tabs.add(tab);
                return ok(tabs);
            }
            case "/user/send_room_gift": {
                // Each receiver (to_uid, comma separated) gets quantity of the gift, paid in diamonds.
                if (me == null) return fail(401, "请重新登录");
                JSONObject gift = null;
                for (Object o : gifts) if (((JSONObject) o).getString("id").equals(p.get("gift_id"))) gift = (JSONObject) o;
                String[] to = p.getOrDefault("to_uid", "").split(",");
                for (String id : to) if (!users.containsKey(id)) gift = null;
                if (gift == null) return fail(FAIL, "礼物或用户不存在");
                JSONObject w = wallets.get(c.uid);
                // Paid from the gift's purse, as in a chat; only diamonds count for wealth, charm and PK.
                boolean diamonds = gift.getIntValue("currency_type") == 1;
                String purse = diamonds ? "diamond" : "integral";
                long cost = gift.getLongValue("price") * Long.parseLong(p.getOrDefault("quantity", "1")) * to.length;
                // The text in message only: the Retrofit stack reads data as the reply bean.
                if (w.getLongValue(purse) < cost) return new Reply(diamonds ? 50004 : 50005, null, diamonds ? "钻石余额不足" : "积分余额不足");
                w.put(purse, w.getLongValue(purse) - cost);
                if (!diamonds) cost = 0;
                me.put("wealth_exp", me.getLongValue("wealth_exp") + cost); // the giver's wealth grade
                JSONObject wallet = new JSONObject(true), r = new JSONObject(true);
                wallet.put("diamond", String.valueOf(w.getLongValue("diamond")));
                wallet.put("score", String.valueOf(w.getLongValue("integral")));
                r.put("quantity", Integer.parseInt(p.getOrDefault("quantity", "1")));
                r.put("wallet", wallet);
                seatPkGift(p.get("room_num"), to, cost / to.length); // room-pk
                crossPkGift(p.get("room_num"), c.uid, cost); // room-xpk
                for (String id : to) received(id, gift, Long.parseLong(p.getOrDefault("quantity", "1")), cost / to.length);
                seatCharm(p.get("room_num"), c.uid, to, cost / to.length);
                pushGift(me, gift, to, p);
                return ok(r);
            }
            // room-misc
            case "/room/get_data": {
                // A stored push's full text, by the id the push carried.
                String data = pushData.get(p.getOrDefault("data_id", ""));
                if (data == null) return fail(FAIL, "数据不存在");
                JSONObject r = new JSONObject(true);
                r.put("data", data);
                return ok(r);
            }
            case "/live/share_config": {
                // What a share of the room shows: its cover, its page, its name.
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(FAIL, "房间不存在");
                JSONObject d = new JSONObject(true);
                d.put("img", r.getString("thumb"));
                d.put("url", url() + "/share/room?room_num=" + r.getString("room_num"));
                d.put("title", r.getString("name"));
                d.put("content", r.getString("notification"));
                return ok(d);
            }
            case "/live/share_room": {
                // A share of the room the caller is in, to a user (to_uid) or recorded (uid, roomNum).
                if (me == null) return fail(401, "请重新登录");
                shares.add(new String[]{c.uid, first(p, "to_uid", "uid"), p.get("roomNum")});
                return ok(new JSONObject());
            }
            // end room-misc
            // room-fixes
            case "/app/room/setting": {
                // The room setting: the choices (minutes) the manage menu offers for a chat mute and a kick-out.
                JSONObject times = new JSONObject(true);
                times.put("forbidden_speak_time", "10,60,1440");
                times.put("forbidden_room_time", "30,120,1440");
                JSONObject d = new JSONObject(true);
                d.put("room_time", times);
                return ok(d);
            }
            // end room-fixes
            // room-dialogs
            case "/live/emotion_list": {
                // The room's emoji, one tab: a gif whose result is drawn from its result list
                // (placeholder pictures this server hosts).
                for (String path : new String[]{"/emoji/dice.gif", "/emoji/dice1.png", "/emoji/tab.png"})
                    files.computeIfAbsent(path, k -> new Object[]{"image/png", png(0xFFB300)});
                JSONObject e = new JSONObject(true);
                e.put("id", "1");
                e.put("name", "dice");
                e.put("url", url() + "/emoji/dice.gif");
                e.put("result_list", java.util.Arrays.asList(url() + "/emoji/dice1.png"));
                JSONObject tab = new JSONObject(true);
                tab.put("is_emoji", 1);
                tab.put("image", url() + "/emoji/tab.png");
                tab.put("list", java.util.Collections.singletonList(e));
                // The app's interceptor hands the data on as the bean's own data field: the tab list itself.
                return ok(java.util.Collections.singletonList(tab));
            }
            case "/activity/newRankSub/rankingRoomInfo": {
                // The room's prestige rank: what each sender spent on gifts in the room (the same
                // for every period); the caller's own place under self. Charm is not kept: no rows.
                JSONObject r = rooms.get(p.get("roomNum"));
                JSONObject given = r == null || !"PRESTIGE".equals(p.get("typeEnum")) ? null : r.getJSONObject("given");
                JSONArray rank = new JSONArray();
                JSONObject self = new JSONObject(true);
                if (given != null) given.entrySet().stream()
                        .sorted((a, b) -> Long.compare(((Number) b.getValue()).longValue(), ((Number) a.getValue()).longValue()))
                        .forEach(e -> {
                            JSONObject u = users.get(e.getKey()), row = new JSONObject(true), user = new JSONObject(true);
                            user.put("avatar", u.getString("avatar"));
                            user.put("nickname", u.getString("nickname"));
                            user.put("sex", u.getIntValue("sex"));
                            row.put("uid", Integer.parseInt(e.getKey()));
                            row.put("my_point", String.valueOf(e.getValue()));
                            row.put("user", user);
                            rank.add(row);
                            if (e.getKey().equals(c.uid)) self.put("rank", rank.size());
                        });
                if (me != null) {
                    self.put("uid", me.getIntValue("id"));
                    self.put("my_point", String.valueOf(given == null ? 0 : given.getLongValue(c.uid)));
                    self.put("avatar", me.getString("avatar"));
                    self.put("nickname", me.getString("nickname"));
                    self.put("sex", me.getIntValue("sex"));
                }
                JSONObject d = new JSONObject(true);
                d.put("rank", rank);
                d.put("self", self);
                return ok(d);
            }
            case "/live/give_gift_record": {
                // The room's gift record, a page of size rows (pages from 1); the list itself.
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(FAIL, "房间不存在");
                JSONArray records = r.getJSONArray("records");
                return ok(records == null ? new JSONArray()
                        : pageOf(records, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("size", "10"))));
            }
            // end room-dialogs
            // room-games: a room's plays, kept on the room: the game button's list ("plays": {title, image,
            // open_type, url, room_num}) and the more panel's play config ("play_config": {name, icon, link_type, link_url}).
            case "/banner/room/play":
            case "/live/play_config": {
                JSONObject r = rooms.get(first(p, "roomId", "room_num"));
                if (r == null) return fail(FAIL, "房间不存在");
                JSONArray list = r.getJSONArray(c.route.equals("/live/play_config") ? "play_config" : "plays");
                // The app's interceptor puts the reply's data under the bean's data.
                return ok(list == null ? new JSONArray() : list);
            }
            case "/live/room_category": {
                // The categories the room may switch to, the room's own marked.
                JSONObject r = rooms.get(p.get("roomNum"));
                if (r == null) return fail(FAIL, "房间不存在");
                JSONArray list = roomCategories();
                for (Object o : list) {
                    JSONObject cat = (JSONObject) o;
                    cat.put("is_selected", cat.getIntValue("category_id") == r.getIntValue("room_mode"));
                    for (Object g : cat.getJSONArray("game_info_list"))
                        ((JSONObject) g).put("is_selected", ((JSONObject) g).getIntValue("game_id") == r.getIntValue("game_id"));
                }
                return ok(list);
            }
            case "/live/change_room_categoryId": {
                // The room takes the category (its mode) and the game picked (none: 0); its group is
                // pushed {"type":1400,"data":{room_mode, game_id, game_url}}.
                JSONObject r = rooms.get(p.get("roomNum"));
                if (r == null) return fail(FAIL, "房间不存在");
                JSONObject mode = new JSONObject(true);
                mode.put("room_mode", Integer.parseInt(p.getOrDefault("categoryId", "0")));
                mode.put("game_id", Integer.parseInt(p.getOrDefault("gameId", "0")));
                mode.put("game_url", "");
                for (Object o : roomCategories())
                    for (Object g : ((JSONObject) o).getJSONArray("game_info_list"))
                        if (((JSONObject) g).getIntValue("game_id") == mode.getIntValue("game_id")) mode.put("game_url", ((JSONObject) g).getString("game_url"));
                r.putAll(mode);
                JSONObject push = new JSONObject(true);
                push.put("type", 1400);
                push.put("data", mode);
                com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData(r.getString("room_num"),
                        push.toJSONString().getBytes(StandardCharsets.UTF_8));
                return ok(new JSONObject());
            }
            // end room-games
            case "/seat/up_seat":
            case "/seat/down_seat":
            case "/seat/change_seat":
            case "/seat/kick_seat": { // room-seat: a manager takes to_uid off the seat
                // Seats live in the room's IM group attributes ("seat0".., "ext"), as the server sets them.
                JSONObject r = rooms.get(p.get("room_num"));
                if (me == null || r == null) return fail(FAIL, "房间不存在");
                JSONArray seats = seats(r);
                int at = Integer.parseInt(p.getOrDefault("seat_num", "0"));
                if (at == -3) at = freeSeat(seats); // room-jobs: -3, any free seat
                if (at < 0) return fail(FAIL, "麦位已满");
                if (c.route.equals("/seat/up_seat") && seats.getJSONObject(at).getString("user") != null)
                    return fail(FAIL, "麦位已有人");
                // A locked seat takes no one (status 2, set by /seat/seat_block).
                if (!c.route.equals("/seat/down_seat") && !c.route.equals("/seat/kick_seat") && seats.getJSONObject(at).getIntValue("status") == 2)
                    return fail(FAIL, "该麦位已锁定");
                boolean kick = c.route.equals("/seat/kick_seat");
                if (kick && !manages(r, me)) return fail(FAIL, "没有权限");
                String who = kick ? p.get("to_uid") : c.uid;
                for (Object o : seats) if (who.equals(((JSONObject) o).getString("user"))) leaveSeat((JSONObject) o);
                if (!c.route.equals("/seat/down_seat") && !kick) takeSeat(seats.getJSONObject(at), me);
                publishSeats(r);
                return ok(new JSONObject());
            }
            // The owner or a manager locks (type 1) or opens (2) a seat, mutes (1) or unmutes (2)
            // it, as the app sends them; the state stays on the seat in its group attribute.
            case "/seat/seat_block":
            case "/seat/seat_mute": {
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                int at = Integer.parseInt(p.getOrDefault("seat_num", "-1"));
                JSONArray seats = seats(r);
                if (at < 0 || at >= seats.size()) return fail(FAIL, "麦位不存在");
                JSONObject seat = seats.getJSONObject(at);
                boolean on = "1".equals(p.get("type"));
                if (c.route.equals("/seat/seat_mute")) {
                    seat.put("mute", on);
                } else {
                    // A locked seat loses the user on it.
                    if (on) leaveSeat(seat);
                    seat.put("status", on ? 2 : seat.getString("user") != null ? 1 : 0);
                }
                publishSeats(r);
                return ok("设置成功");
            }
            case "/seat/clear_charm": {
                // The charm of the seat of uid (every seat without one) goes back to 0.
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                for (Object o : seats(r))
                    if (p.get("uid") == null || p.get("uid").equals(((JSONObject) o).getString("user"))) {
                        ((JSONObject) o).put("charm", 0);
                        ((JSONObject) o).remove("givers"); // room-admin
                    }
                publishSeats(r);
                return ok("清除成功");
            }
            // room-jobs: the seat queue, kept on the room ("seat_queue": uids in the order they applied).
            // type 1: the caller applies; 2: im_id (else the caller) leaves it; 3: a manager clears it; 4: a
            // manager seats im_id (seat_num, or the first free seat); the answer is the queue as the lists read it.
            case "/live/apply_seat/apply_seat":
            case "/live/apply_seat/apply_seat_list": {
                JSONObject r = rooms.get(p.get("room_num"));
                if (me == null || r == null) return fail(FAIL, "房间不存在");
                JSONArray queue = r.getJSONArray("seat_queue");
                if (queue == null) r.put("seat_queue", queue = new JSONArray());
                String type = p.getOrDefault("type", ""), who = p.get("im_id");
                if (who == null || who.isEmpty() || who.equals("null")) who = c.uid;
                if (c.route.endsWith("/apply_seat")) {
                    if (("3".equals(type) || "4".equals(type) || !who.equals(c.uid)) && !manages(r, me)) return fail(FAIL, "没有权限");
                    if ("1".equals(type) && !queue.contains(c.uid)) queue.add(c.uid);
                    if ("3".equals(type)) queue.clear();
                    if ("4".equals(type)) {
                        JSONObject u = users.get(who);
                        JSONArray seats = seats(r);
                        int at = Integer.parseInt(p.getOrDefault("seat_num", "-1"));
                        if (at < 0) at = freeSeat(seats);
                        if (u == null || at < 0 || seats.getJSONObject(at).getString("user") != null) return fail(FAIL, "麦位已满");
                        for (Object o : seats) if (who.equals(((JSONObject) o).getString("user"))) leaveSeat((JSONObject) o);
                        takeSeat(seats.getJSONObject(at), u);
                        publishSeats(r);
                    } else if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
                        return fail(FAIL, "参数错误");
                    }
                    if ("2".equals(type) || "4".equals(type)) queue.remove(who);
                }
                JSONArray list = new JSONArray();
                for (Object id : queue) {
                    JSONObject u = users.get(id.toString()), row = new JSONObject(true);
                    row.put("id", u.getString("id"));
                    row.put("im_id", u.getIntValue("id"));
                    for (String k : new String[]{"nickname", "avatar", "sex"}) row.put(k, u.get(k));
                    row.put("self", id.equals(c.uid));
                    list.add(row);
                }
                return ok(list);
            }
            // end room-jobs
            case "/dynamic/interaction/list":
                // Interaction notices come from the feed, which keeps none here: an empty page.
                return ok(new JSONArray());
            case "/user/edit_remark_name": {
                if (me == null) return fail(401, "请重新登录");
                remarks.put(c.uid + ":" + first(p, "to_uid", "uid"), p.get("remark_name"));
                return ok(new JSONObject());
            }
            case "/newbie/list": {
                // The newcomers of the square: every other user, with the caller's private chats left.
                JSONArray list = new JSONArray();
                for (JSONObject u : users.values()) {
                    if (me != null && u.getString("id").equals(me.getString("id"))) continue;
                    JSONObject n = new JSONObject(true);
                    n.put("uid", u.getIntValue("id"));
                    n.put("nickname", u.getString("nickname"));
                    n.put("avatar", u.getString("avatar"));
                    n.put("gender", u.getIntValue("sex"));
                    list.add(n);
                }
                JSONObject r = page(list);
                r.put("private_chat_count", NEWBIE_CHATS);
                return ok(r);
            }
            case "/newbie/getChatCount":
                return ok(NEWBIE_CHATS);
            case "/newbie/shortcutsList":
                return ok(me == null ? new JSONArray() : shortcuts.computeIfAbsent(me.getString("id"), k -> new JSONArray()));
            case "/newbie/addShortcuts":
            case "/newbie/editShortcuts":
            case "/newbie/deleteShortcuts": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray list = shortcuts.computeIfAbsent(me.getString("id"), k -> new JSONArray());
                list.removeIf(o -> ((JSONObject) o).getString("id").equals(p.get("id")));
                if (!c.route.equals("/newbie/deleteShortcuts")) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", p.get("id") != null ? Integer.parseInt(p.get("id")) : nextShortcut++);
                    item.put("content", p.get("content"));
                    list.add(item);
                }
                return ok(list);
            }
            case "/user/attention":
            case "/user/sure_attention":
            case "/user/user_attention": {
                if (me == null) return fail(401, "请重新登录");
                String to = first(p, "to_uid", "touid", "uid", "user_id");
                if (to == null || !users.containsKey(to)) return fail(FAIL, "用户不存在");
                boolean follow = !"2".equals(p.get("type")) && !"0".equals(p.get("type"))
                        && !(c.route.equals("/user/attention") && p.get("type") == null
                        && following(me.getString("id"), to));
                // 50026: the user has blocked the caller; 50025: the caller has blocked the user,
                // which only sure_attention (lift the block and follow) gets past.
                if (follow && blocked(to, me.getString("id"))) return fail(50026, "您已被对方拉黑");
                if (follow && blocked(me.getString("id"), to)) {
                    if (!c.route.equals("/user/sure_attention")) return fail(50025, "您已拉黑对方");
                    blacks.removeIf(b -> b[0].equals(me.getString("id")) && b[1].equals(to));
                }
                follows.removeIf(f -> f[0].equals(me.getString("id")) && f[1].equals(to));
                if (follow) follows.add(new String[]{me.getString("id"), to});
                JSONObject r = new JSONObject();
                r.put("is_attention", follow ? 1 : 0);
                return ok(r);
            }
            case "/user/attention_list":
            case "/user/fans": {
                JSONObject u = target(c);
                if (u == null) return fail(401, "请重新登录");
                return ok(page(userList(!c.route.equals("/user/attention_list"), u.getString("id"))));
            }
            case "/user/visit_record": {
                if (me == null) return fail(401, "请重新登录");
                // type 1: who visited me; otherwise: whom I visited. One row per user, newest visit.
                boolean mine = "1".equals(p.get("type"));
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (String[] v : visits) {
                    if (!(mine ? v[1] : v[0]).equals(me.getString("id"))) continue;
                    JSONObject other = users.get(mine ? v[0] : v[1]);
                    if (other == null) continue;
                    JSONObject row = rows.remove(other.getString("id"));
                    if (row == null) {
                        row = new JSONObject(true);
                        row.put("im_id", other.get("id"));
                        row.put("avatar", other.get("avatar"));
                        row.put("nickname", other.get("nickname"));
                        row.put("sex", other.get("sex"));
                        row.put("visit_num", 0);
                    }
                    row.put("visit_num", row.getIntValue("visit_num") + 1);
                    row.put("last_visitor_at", v[2]);
                    rows.put(other.getString("id"), row);
                }
                JSONArray list = new JSONArray();
                list.addAll(rows.values());
                java.util.Collections.reverse(list);
                JSONObject r = new JSONObject(true);
                r.put("visit_num", list.size());
                r.put("today_visit_num", list.size());
                r.put("today_visit_num_count", list.stream().mapToInt(o -> ((JSONObject) o).getIntValue("visit_num")).sum());
                r.put("visitor_record_vo", list);
                return ok(r);
            }
            case "/user/black": {
                if (me == null) return fail(401, "请重新登录");
                String to = p.get("uid");
                if (to == null || !users.containsKey(to)) return fail(FAIL, "用户不存在");
                blacks.removeIf(b -> b[0].equals(me.getString("id")) && b[1].equals(to));
                if ("1".equals(p.get("type"))) blacks.add(new String[]{me.getString("id"), to});
                return ok("操作成功");
            }
            case "/user/black_list": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray list = new JSONArray();
                for (String[] b : blacks) {
                    JSONObject u = b[0].equals(me.getString("id")) ? users.get(b[1]) : null;
                    if (u == null) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("uid", u.get("id"));
                    row.put("avatar", u.get("avatar"));
                    row.put("nickname", u.get("nickname"));
                    list.add(row);
                }
                return ok(list);
            }
            case "/app/room/room_collect": {
                if (me == null) return fail(401, "请重新登录");
                String num = p.get("room_num");
                if (num == null || !rooms.containsKey(num)) return fail(10001, "房间不存在");
                collects.removeIf(k -> k[0].equals(me.getString("id")) && k[1].equals(num));
                if (!"2".equals(p.get("type"))) collects.add(new String[]{me.getString("id"), num});
                return ok("操作成功");
            }
            case "/live/collect_list": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray list = new JSONArray();
                for (String[] k : collects) {
                    JSONObject room = k[0].equals(me.getString("id")) ? rooms.get(k[1]) : null;
                    if (room != null) list.add(room);
                }
                return ok(list);
            }
            case "/wallet": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject w = new JSONObject(true);
                w.putAll(wallets.get(me.getString("id")));
                w.put("score", w.get("integral"));
                w.put("wallet_record_web_url", ""); // no record page: the transfer page shows no "明细"
                return ok(w);
            }
            case "/user/diamond_list": {
                JSONArray list = new JSONArray();
                int[] amounts = {6, 30, 98, 298};
                for (int i = 0; i < amounts.length; i++) {
                    JSONObject d = new JSONObject(true);
                    d.put("id", i + 1);
                    d.put("price", amounts[i]);
                    d.put("diamond", amounts[i] * 10);
                    list.add(d);
                }
                return ok(list);
            }
            case "/pay/diamonds/list": {
                // The recharge tiers as the wallet page reads them ({diamond: [{id, number, price}]}).
                JSONArray list = new JSONArray();
                int[] amounts = {6, 30, 98, 298};
                for (int i = 0; i < amounts.length; i++) {
                    JSONObject d = new JSONObject(true);
                    d.put("id", i + 1);
                    d.put("number", amounts[i] * 10);
                    d.put("price", String.valueOf(amounts[i]));
                    list.add(d);
                }
                JSONObject r = new JSONObject(true);
                r.put("diamond", list);
                return ok(r);
            }
            case "/user/diamond_place":
            case "/order/payQuick":
            case "/order/sand_pay": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject o = new JSONObject(true);
                // Numbered in order (D100001, ...): the pay gateway stand-in knows a trade by it.
                o.put("order_no", "D" + (100001 + orders.size()));
                o.put("uid", me.getString("id"));
                o.putAll(p);
                o.put("status", 0); // the payment stand-in never pays: the order stays unpaid
                // The sand-pay order opens the pay SDK's cashier on the order (channel = the pay type asked for).
                if (c.route.equals("/order/sand_pay") && cashierBase != null) {
                    o.put("channel", Integer.parseInt(p.getOrDefault("type", "11")));
                    o.put("cashierUrl", cashierBase + o.getString("order_no"));
                    // The trade waits unpaid at the gateway, offered as its URL cashier page.
                    gateway.addTrade(o.getString("order_no"), "05030001");
                }
                orders.put(o.getString("order_no"), o);
                return ok(o);
            }
            case "/order/closeOrder": {
                JSONObject o = orders.get(p.get("order_no"));
                if (o != null) o.put("status", 2);
                return ok(o);
            }
            case "/config/app_setting":
            case "/live/setting": {
                if (c.route.equals("/live/setting") && p.get("roomNum") != null) return roomSetting(c, me);
                if (!c.route.equals("/config/app_setting") || !p.isEmpty()) {
                    for (Map.Entry<String, String> e : p.entrySet()) {
                        if (!COMMON.contains(e.getKey())) settings.put(e.getKey(), e.getValue());
                    }
                }
                return ok(settings);
            }
            case "/config/upload/uploadKey": {
                // A temporary upload key for the storage stand-in, in the shape RemoteStorage reads.
                JSONObject key = new JSONObject(true);
                key.put("tmpSecretId", UUID.randomUUID().toString());
                key.put("tmpSecretKey", UUID.randomUUID().toString());
                key.put("sessionToken", UUID.randomUUID().toString());
                JSONObject r = new JSONObject(true);
                r.put("credentials", key.toJSONString());
                r.put("startTime", System.currentTimeMillis() / 1000);
                r.put("expiredTime", System.currentTimeMillis() / 1000 + 1800);
                return ok(r);
            }
            case "/config/getEnvironment":
                return ok(false);
            case "/MergeInspection/checkJump":
                return ok(me != null && mergePending.contains(c.uid));
            case "/MergeInspection/homeData": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject w = wallets.get(c.uid);
                JSONObject r = new JSONObject(true);
                r.put("account_num", 1);
                r.put("member_no", me.getString("id"));
                r.put("nike", me.getString("nickname"));
                r.put("wealth_values", 0);
                r.put("wealth_level", 0);
                r.put("charm_values", 0);
                r.put("charm_level", 0);
                r.put("remaining_currency", w == null ? 0 : w.getIntValue("diamond"));
                r.put("remaining_charm", 0);
                return ok(r);
            }
            case "/live/personal_open_room":
            case "/live/official_open_room": {
                if (me == null) return fail(401, "请重新登录");
                for (JSONObject r : rooms.values()) if (me.getString("id").equals(r.getString("uid"))) return ok(r);
                JSONObject r = new JSONObject(true);
                String num = String.valueOf(nextRoom++);
                r.put("room_num", num);
                r.put("id", num);
                r.put("nice_num", num); // the number the room shows (ID:..)
                r.put("uid", me.getString("id"));
                r.put("name", p.getOrDefault("name", me.getString("nickname") + "的房间"));
                r.put("type", c.route.contains("personal") ? 9 : 1);
                r.put("identity_code", 80);
                r.put("user", me);
                r.put("online", new JSONArray());
                for (String list : new String[]{"manager", "mute", "seat_black"}) r.put(list, new JSONArray());
                r.put("opened_at", System.currentTimeMillis()); // room-admin: for the closing statistics
                r.put("fans_at_open", userList(true, me.getString("id")).size());
                rooms.put(num, r);
                publishSeats(r); // the room's group starts with its free seats
                return ok(r);
            }
            case "/live/list":
            case "/live/page_list":
            case "/live/open_live_list":
            case "/app/room/room_lists":
            case "/recommend/live/get":
                return ok(page(new JSONArray(new ArrayList<>(rooms.values()))));
            case "/live/verify":
            case "/live/query_room_identity": {
                JSONObject r = rooms.get(first(p, "roomNum", "room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (c.route.equals("/live/query_room_identity")) return ok(identity(r, me));
                // room-seat: a user kicked out of the room may not come back in.
                if (me != null && r.getJSONArray("kicked") != null && r.getJSONArray("kicked").contains(me.getString("id")))
                    return fail(FAIL, "你已被踢出该房间");
                String passwd = r.getString("passwd");
                // 202: the room is locked and the password sent does not open it.
                if (passwd != null && !passwd.isEmpty() && !passwd.equals(p.get("pwd")) && identity(r, me) != 80)
                    return new Reply(202, "请输入房间密码", "password");
                return ok(r.getString("room_num"));
            }
            case "/live/in_room":
            case "/live/out_room": {
                JSONObject r = rooms.get(first(p, "room_num", "room_id", "roomId", "id"));
                if (r == null) return fail(10001, "房间不存在");
                String passwd = r.getString("passwd");
                if (c.route.equals("/live/in_room") && passwd != null && !passwd.isEmpty()
                        && !passwd.equals(p.get("password")) && identity(r, me) != 80)
                    return fail(FAIL, "房间密码错误");
                if (me != null) {
                    JSONArray online = r.getJSONArray("online");
                    online.removeIf(o -> me.getString("id").equals(((JSONObject) o).getString("id")));
                    if (!c.route.equals("/live/out_room")) online.add(me);
                    // Who leaves the room leaves the seat too.
                    JSONArray seats = r.getJSONArray("seats");
                    if (c.route.equals("/live/out_room") && seats != null
                            && seats.stream().anyMatch(o -> me.getString("id").equals(((JSONObject) o).getString("user")))) {
                        for (Object o : seats) if (me.getString("id").equals(((JSONObject) o).getString("user"))) leaveSeat((JSONObject) o);
                        publishSeats(r);
                    }
                }
                // identity_code is the caller's role in the room: 80 the owner, 0 a visitor.
                JSONObject mine = new JSONObject(true);
                mine.putAll(r);
                mine.put("identity_code", identity(r, me));
                mine.put("nums", r.getJSONArray("online").size());
                return ok(mine);
            }
            case "/live/plus/home_sort": {
                // The home page: the open rooms as its "new room" section, most people first.
                List<JSONObject> open = new ArrayList<>(rooms.values());
                open.sort((a, b) -> b.getJSONArray("online").size() - a.getJSONArray("online").size());
                JSONArray list = new JSONArray();
                for (JSONObject r : open) {
                    JSONObject item = new JSONObject(true);
                    item.put("type", r.get("type"));
                    item.put("room_num", r.getString("room_num"));
                    item.put("name", r.getString("name"));
                    item.put("thumb", r.getString("thumb"));
                    item.put("host_nickname", r.getJSONObject("user").getString("nickname"));
                    item.put("hot_num", String.valueOf(r.getJSONArray("online").size()));
                    JSONArray avatars = new JSONArray();
                    for (Object o : r.getJSONArray("online")) avatars.add(((JSONObject) o).getString("avatar"));
                    item.put("avatar_list", avatars);
                    list.add(item);
                }
                JSONObject home = new JSONObject(true);
                home.put("auto_in_room_num", 0);
                home.put("top_list", new JSONArray());
                home.put("banner", new JSONArray());
                home.put("new_room", list);
                return ok(home);
            }
            case "/live/page_v5/user_list": {
                // Other users, a page at a time.
                int size = p.get("size") == null ? 30 : Integer.parseInt(p.get("size"));
                int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
                JSONArray list = new JSONArray();
                int skip = (page - 1) * size;
                for (JSONObject u : users.values()) {
                    if (u.getString("id").equals(c.uid)) continue;
                    if (skip-- > 0) continue;
                    if (list.size() == size) break;
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"uid", "nickname", "avatar", "sex", "age", "signature"}) row.put(k, u.get(k));
                    // in_room_num only for a user in a room: the card opens it, else the profile.
                    for (JSONObject r : rooms.values())
                        for (Object o : r.getJSONArray("online"))
                            if (u.getString("id").equals(((JSONObject) o).getString("id"))) row.put("in_room_num", r.getString("room_num"));
                    list.add(row);
                }
                return ok(list);
            }
            case "/app/room/update": {
                JSONObject r = rooms.get(first(p, "room_num", "room_id", "id"));
                if (r == null) return fail(10001, "房间不存在");
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!COMMON.contains(e.getKey())) r.put(e.getKey(), e.getValue());
                return ok(r);
            }
            case "/app/room/set_room_password": {
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (identity(r, me) != 80) return fail(FAIL, "没有权限");
                // The password as sent; an empty one unlocks the room.
                r.put("passwd", p.getOrDefault("password", ""));
                return ok(r.getString("passwd"));
            }
            case "/live/red_packet/config":
            case "/live/red_packet/give":
            case "/live/red_packet/list":
            case "/live/red_packet/grab":
            case "/live/red_packet/receive_record":
            case "/live/red_packet/give_record":
                return redPackets(c, me);
            case "/app/room/add_manager":
            case "/live/forbid_send_msg":
            case "/live/tick_out_room":
                return roomManage(c, me);
            // room-seat: the room's online users as its online tab reads them ({num, online_list:[{im_id, ..}]}).
            case "/live/online_list_v2": {
                JSONObject r = rooms.get(p.get("room_num"));
                JSONArray rows = new JSONArray();
                if (r != null && "1".equals(p.getOrDefault("page", "1")))
                    for (Object o : r.getJSONArray("online")) {
                        JSONObject u = (JSONObject) o, row = new JSONObject(true);
                        for (String k : new String[]{"nickname", "avatar", "sex"}) row.put(k, u.get(k));
                        row.put("im_id", u.getString("id"));
                        rows.add(row);
                    }
                JSONObject list = new JSONObject(true);
                list.put("num", rows.size());
                list.put("online_list", rows);
                return ok(list);
            }
            // room-seat: the seat blacklist (online 1 adds, 2 lifts), kept as {uid, im_id} like mutes; managers only.
            case "/live/seat_black": {
                JSONObject r = rooms.get(p.get("room_num"));
                String to = p.get("to_uid");
                if (r == null) return fail(10001, "房间不存在");
                if (!manages(r, me) || to == null || to.equals(r.getString("uid"))) return fail(FAIL, "没有权限");
                JSONArray black = r.getJSONArray("seat_black");
                if (black == null) r.put("seat_black", black = new JSONArray());
                black.removeIf(o -> to.equals(((JSONObject) o).getString("uid")));
                JSONObject b = new JSONObject(true);
                b.put("uid", to);
                b.put("im_id", to);
                if ("1".equals(p.get("online"))) black.add(b);
                return ok("设置成功");
            }
            case "/live/close": {
                JSONObject r = rooms.remove(first(p, "room_num", "room_id", "id"));
                if (r != null) closedRooms.put(r.getString("room_num"), r.fluentPut("closed_at", System.currentTimeMillis())); // room-admin
                // room-fixes: the room's IM group goes with it; its members are told.
                if (r != null) com.tencent.imsdk.v2.V2TIMManager.getInstance().dismissGroupByServer(r.getString("room_num"));
                return r == null ? fail(10001, "房间不存在") : ok(r);
            }
            case "/live/online_list": {
                JSONObject r = rooms.get(first(p, "room_num", "room_id", "id"));
                return ok(page(r == null ? new JSONArray() : r.getJSONArray("online")));
            }
            default:
                return mineRoutes(c, me);
        }
    }

    // ---- room settings and management ----

    /** The room's settings as the app names them -> the room fields it reads back. */
    private static final String[][] ROOM_FIELDS = {{"name", "name"}, {"notification", "notification"},
            {"sayWelcome", "say_welcome"}, {"thumb", "temp_thumb"}, {"seatNum", "seat_num"},
            {"publicScreen", "public_screen"}, {"rank_hide_enable", "rank_hide_enable"},
            {"backgroundId", "background_id"}, {"charmShow", "charm_status"}};

    /** Role of a user in a room the way the room bean reads it: the owner or one of its managers may manage. */
    private static boolean manages(JSONObject room, JSONObject user) {
        if (user == null) return false;
        JSONArray managers = room.getJSONArray("manager");
        return identity(room, user) == 80 || (managers != null && managers.contains(user.getString("id")));
    }

    /** The room's nine seats ({status: 0 free, 1 taken, 2 locked, mute, user, nickname, avatar, charm}), made on first use. */
    private static JSONArray seats(JSONObject room) {
        JSONArray seats = room.getJSONArray("seats");
        if (seats == null) {
            room.put("seats", seats = new JSONArray());
            for (int i = 0; i < 9; i++) seats.add(new JSONObject());
        }
        return seats;
    }

    /** room-jobs: the first free guest seat (seat 0 is the host's; a locked seat takes no one), or -1. */
    private static int freeSeat(JSONArray seats) {
        for (int i = 1; i < seats.size(); i++)
            if (seats.getJSONObject(i).getString("user") == null && seats.getJSONObject(i).getIntValue("status") != 2) return i;
        return -1;
    }

    private static void takeSeat(JSONObject seat, JSONObject user) {
        seat.put("status", 1);
        seat.put("user", user.getString("id"));
        seat.put("nickname", user.getString("nickname"));
        seat.put("avatar", user.getString("avatar"));
    }

    /** The user leaves the seat; its lock and mute stay. */
    private static void leaveSeat(JSONObject seat) {
        for (String k : new String[]{"user", "nickname", "avatar", "charm", "givers"}) seat.remove(k);
        if (seat.getIntValue("status") == 1) seat.put("status", 0);
    }

    /** The seats into the room's IM group attributes ("seat0".., "ext"), as the server sets them. */
    private static void publishSeats(JSONObject r) {
        JSONArray seats = seats(r);
        Map<String, String> attrs = new LinkedHashMap<>();
        JSONArray charms = new JSONArray(); // the seats' charm as the room reads it ("charm": [{uid, charm}] by seat)
        for (int i = 0; i < seats.size(); i++) {
            JSONObject seat = new JSONObject(true), charm = new JSONObject(true);
            seat.putAll(seats.getJSONObject(i));
            seat.remove("givers");
            seat.put("seatNum", i);
            attrs.put("seat" + i, seat.toJSONString());
            charm.put("uid", seat.getString("user"));
            charm.put("charm", seat.getLongValue("charm"));
            charms.add(charm);
        }
        attrs.put("charm", charms.toJSONString());
        JSONObject ext = new JSONObject(true);
        ext.put("cTime", System.currentTimeMillis());
        ext.put("pTime", System.currentTimeMillis());
        ext.put("stage", 1);
        ext.put("stageEnd", 0);
        attrs.put("ext", ext.toJSONString());
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().putAttributes(r.getString("room_num"), attrs);
    }

    /** Gifts to users on seats add their value to the seat's charm, and to what their giver (from) gave there ("givers"). */
    private void seatCharm(String roomNum, String from, String[] to, long value) {
        JSONObject r = roomNum == null ? null : rooms.get(roomNum);
        if (r == null || r.getJSONArray("seats") == null || value == 0) return;
        boolean changed = false;
        for (Object o : seats(r)) {
            JSONObject seat = (JSONObject) o;
            if (seat.getString("user") != null && java.util.Arrays.asList(to).contains(seat.getString("user"))) {
                seat.put("charm", seat.getLongValue("charm") + value);
                JSONObject givers = seat.getJSONObject("givers");
                if (givers == null) seat.put("givers", givers = new JSONObject());
                givers.put(from, givers.getLongValue(from) + value);
                changed = true;
            }
        }
        if (changed) publishSeats(r);
    }

    private Reply roomSetting(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        JSONObject r = rooms.get(p.get("roomNum"));
        if (r == null) return fail(10001, "房间不存在");
        if (!manages(r, me)) return fail(FAIL, "没有权限");
        if (p.containsKey("name") && p.get("name").trim().isEmpty()) return fail(FAIL, "请输入房间名称");
        for (String[] f : ROOM_FIELDS) if (p.containsKey(f[0])) r.put(f[1], p.get(f[0]));
        if (p.containsKey("seatModel")) r.put("mic_mode", "1".equals(p.get("seatModel")) ? 1 : 0);
        // lock 1 with a password locks the room, lock 2 opens it.
        if ("1".equals(p.get("lock"))) r.put("passwd", p.getOrDefault("password", ""));
        if ("2".equals(p.get("lock"))) r.put("passwd", "");
        return ok("设置成功");
    }

    /** Managers (type 1 adds, 2 removes), chat mutes and kicks; only the owner or a manager may, and never on the owner. */
    private Reply roomManage(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        JSONObject r = rooms.get(p.get("room_num"));
        if (r == null) return fail(10001, "房间不存在");
        String to = first(p, "im_id", "to_uid", "uid");
        if (to == null || !users.containsKey(to)) return fail(FAIL, "用户不存在");
        boolean owner = identity(r, me) == 80;
        if (!manages(r, me) || (c.route.endsWith("add_manager") && !owner) || to.equals(r.getString("uid")))
            return fail(FAIL, "没有权限");
        // Managers and kicked users by id; mutes as {uid, im_id}, as the room bean reads them.
        String list = c.route.endsWith("add_manager") ? "manager" : c.route.endsWith("forbid_send_msg") ? "mute" : "kicked";
        JSONArray ids = r.getJSONArray(list);
        if (ids == null) r.put(list, ids = new JSONArray());
        ids.removeIf(o -> to.equals(o instanceof JSONObject ? ((JSONObject) o).getString("uid") : o));
        JSONObject muted = new JSONObject(true);
        muted.put("uid", to);
        muted.put("im_id", to);
        muted.put("len_time", p.get("time") + "分钟"); // room-admin: the mute list shows it
        // room-admin: when each kicked user was kicked, for the room's black list.
        if (list.equals("kicked")) {
            if (r.getJSONObject("kicked_at") == null) r.put("kicked_at", new JSONObject());
            r.getJSONObject("kicked_at").put(to, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        }
        // add_manager type 2 and a mute of time 0 lift the role or the mute.
        if (!"2".equals(p.get("type")) && !"0".equals(p.get("time"))) ids.add(list.equals("mute") ? muted : to);
        if (list.equals("kicked")) r.getJSONArray("online").removeIf(o -> to.equals(((JSONObject) o).getString("id")));
        // room-seat: the room's members hear of the kick (type 1300), the one kicked leaves.
        if (list.equals("kicked")) com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData(r.getString("room_num"),
                ("{\"type\":1300,\"data\":{\"uid\":\"" + to + "\"}}").getBytes(StandardCharsets.UTF_8));
        return ok("设置成功");
    }

    /** room-admin: the routes of the room's tools, seats and end (caller in brackets). */
    private static final String ROOM_ADMIN = "/live/change_boss_status|/seat/charm_record|/app/room/over_statistics|/user/query_chat_info"
            + "|/app/room/get_mute_list|/user/freeze-records/mute|/live/kick_out_list|/live/remove_kick_out"
            + "|/live/room_default_bg|/live/room_my_bg|/live/dress_bg|/app/room/manager|/app/room/seek_user";
    /** Rooms closed (by number), kept for their closing statistics. */
    public final Map<String, JSONObject> closedRooms = new LinkedHashMap<>();

    private Reply roomAdmin(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        if (me == null) return c.route.endsWith("over_statistics") ? new Reply(401, null, "请重新登录") : fail(401, "请重新登录");
        switch (c.route) {
            case "/live/change_boss_status": {
                // The tools' boss seat (RoomToolsFragment): status 1 opens it, 2 closes it; managers only.
                JSONObject r = rooms.get(p.get("room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                r.put("is_boss_mic", "1".equals(p.get("status")) ? 1 : 2);
                return ok("设置成功");
            }
            case "/seat/charm_record": {
                // The seat charm's givers (RoomUserGetGiftDialog): who gave uid on the seat, most first, a page of size.
                JSONObject r = rooms.get(p.get("roomNum"));
                if (r == null) return fail(10001, "房间不存在");
                JSONArray rows = new JSONArray();
                for (Object o : seats(r)) {
                    JSONObject seat = (JSONObject) o;
                    if (!String.valueOf(p.get("uid")).equals(seat.getString("user")) || seat.getJSONObject("givers") == null) continue;
                    seat.getJSONObject("givers").entrySet().stream()
                            .sorted((a, b) -> Long.compare(((Number) b.getValue()).longValue(), ((Number) a.getValue()).longValue()))
                            .forEach(e -> {
                                JSONObject u = users.get(e.getKey()), row = new JSONObject(true);
                                row.put("uid", Integer.parseInt(e.getKey()));
                                row.put("avatar", u.getString("avatar"));
                                row.put("nickname", u.getString("nickname"));
                                row.put("charm", String.valueOf(e.getValue()));
                                row.put("icon_new_list", new JSONArray());
                                rows.add(row);
                            });
                }
                return ok(pageOf(rows, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("size", "10"))));
            }
            case "/app/room/over_statistics": {
                // The closed room's end page (RoomFinishFragment): how long it was open, the diamonds given in it,
                // the gifts given, the owner's new followers; for its owner only.
                JSONObject r = closedRooms.get(p.get("room_num"));
                if (r == null) r = rooms.get(p.get("room_num"));
                if (r == null) return new Reply(10001, null, "房间不存在");
                if (identity(r, me) != 80) return new Reply(FAIL, null, "没有权限");
                long seconds = (r.getLongValue("closed_at") == 0 ? System.currentTimeMillis() : r.getLongValue("closed_at")) / 1000
                        - r.getLongValue("opened_at") / 1000;
                long turnover = 0, count = 0;
                if (r.getJSONObject("given") != null) for (Object v : r.getJSONObject("given").values()) turnover += ((Number) v).longValue();
                if (r.getJSONArray("records") != null) for (Object o : r.getJSONArray("records")) count += ((JSONObject) o).getLongValue("quantity");
                JSONObject d = new JSONObject(true);
                d.put("duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                d.put("turnover", String.valueOf(turnover));
                d.put("send_gift_count", String.valueOf(count));
                d.put("attention_count", Math.max(0, userList(true, me.getString("id")).size() - r.getIntValue("fans_at_open")));
                return ok(d);
            }
            case "/live/room_default_bg": {
                // The backgrounds on offer (RoomSetBackground's first page), as its grid reads them.
                JSONArray rows = new JSONArray();
                for (Object o : roomBackgrounds) rows.add(backgroundRow((JSONObject) o));
                return ok(rows);
            }
            case "/app/room/get_mute_list":
            case "/user/freeze-records/mute":
            case "/live/kick_out_list":
            case "/live/remove_kick_out":
            case "/live/room_my_bg":
            case "/live/dress_bg":
            case "/app/room/manager":
            case "/app/room/seek_user": {
                // The room settings' lists (RoomSettingDialog's rows): the caller must manage the room.
                JSONObject r = rooms.get(first(p, "roomNum", "room_num"));
                if (r == null) return fail(10001, "房间不存在");
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                for (String list : new String[]{"manager", "mute", "kicked"}) if (r.getJSONArray(list) == null) r.put(list, new JSONArray());
                return roomLists(c, r);
            }
            default: {
                // /user/query_chat_info: the message elf of a talk (RoomMessageDialog); this server keeps
                // no elves, so a talk with a user has none (no cloud_icon: the dialog hides it).
                if (!users.containsKey(p.get("toUid"))) return fail(FAIL, "用户不存在");
                return ok(new JSONObject());
            }
        }
    }

    /** A background of the catalogue as the picker's grid reads it ({id, img, name, valid_days: 0 for ever}). */
    private static JSONObject backgroundRow(JSONObject bg) {
        JSONObject row = new JSONObject(true);
        row.put("id", bg.getIntValue("id"));
        row.put("img", bg.getString("url"));
        row.put("name", bg.getString("name"));
        row.put("valid_days", 0);
        return row;
    }

    /** room-admin: the room's mute and black lists, its background and its managers, for its owner or a manager. */
    private Reply roomLists(Call c, JSONObject r) {
        Map<String, String> p = c.params;
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        switch (c.route) {
            case "/app/room/get_mute_list": {
                // Who is muted in the room (RoomSetMuteDialog), 20 a page: {im_id, len_time, user}.
                JSONArray rows = new JSONArray();
                for (Object o : r.getJSONArray("mute")) {
                    JSONObject m = (JSONObject) o, u = users.get(m.getString("uid")), row = new JSONObject(true), user = new JSONObject(true);
                    for (String k : new String[]{"id", "nickname", "avatar", "member_no"}) user.put(k, u.get(k));
                    user.put("im_id", u.getString("id"));
                    row.put("im_id", u.getString("id"));
                    row.put("len_time", m.getString("len_time"));
                    row.put("user", user);
                    rows.add(row);
                }
                return ok(pageOf(rows, page, 20));
            }
            case "/user/freeze-records/mute": {
                // The mute list's remove (type 2) lifts a chat mute.
                if (!"2".equals(p.get("type"))) return fail(FAIL, "参数错误");
                r.getJSONArray("mute").removeIf(o -> String.valueOf(p.get("freezeUid")).equals(((JSONObject) o).getString("uid")));
                return ok("移除成功");
            }
            case "/live/kick_out_list": {
                // The users kicked out of the room (RoomSetBlackDialog): {uid, head, nick_name, number, kick_out_time}.
                JSONArray rows = new JSONArray();
                for (Object id : r.getJSONArray("kicked")) {
                    JSONObject u = users.get(String.valueOf(id)), row = new JSONObject(true);
                    row.put("uid", Integer.parseInt(u.getString("id")));
                    row.put("head", u.getString("avatar"));
                    row.put("nick_name", u.getString("nickname"));
                    row.put("number", Integer.parseInt(u.getString("member_no")));
                    row.put("kick_out_time", r.getJSONObject("kicked_at") == null ? null : r.getJSONObject("kicked_at").getString(String.valueOf(id)));
                    rows.add(row);
                }
                return ok(rows);
            }
            case "/live/remove_kick_out": {
                // Taken off the black list, the user may come into the room again.
                if (!r.getJSONArray("kicked").remove(p.get("uid"))) return fail(FAIL, "用户不在黑名单");
                return ok("取消拉黑成功");
            }
            case "/live/room_my_bg": {
                // The room's own background: the one it has set.
                JSONArray rows = new JSONArray();
                for (Object o : roomBackgrounds)
                    if (((JSONObject) o).getString("id").equals(r.getString("background_id"))) rows.add(backgroundRow((JSONObject) o));
                return ok(rows);
            }
            case "/live/dress_bg": {
                // The room keeps the background picked and shows it: its IM group's face is the picture (the room's
                // onRoomInfoChange), and the room reads it as its background when entered.
                JSONObject bg = null;
                for (Object o : roomBackgrounds) if (((JSONObject) o).getString("id").equals(p.get("bgId"))) bg = (JSONObject) o;
                if (bg == null) return fail(FAIL, "背景不存在");
                r.put("background_id", bg.getString("id"));
                r.put("background", bg.getString("url"));
                com.tencent.imsdk.v2.V2TIMGroupInfo info = new com.tencent.imsdk.v2.V2TIMGroupInfo();
                info.setGroupID(r.getString("room_num"));
                info.setFaceUrl(bg.getString("url"));
                com.tencent.imsdk.v2.V2TIMManager.getGroupManager().setGroupInfo(info, null);
                return ok("设置成功");
            }
            case "/app/room/manager": {
                // The room's managers (RoomSetManagerDialog), 20 a page: {data: [{im_id, member_no, nickname, avatar, is_house: 50}]}.
                JSONArray rows = new JSONArray();
                for (Object id : r.getJSONArray("manager")) rows.add(managerRow(users.get(String.valueOf(id)), r));
                JSONObject d = new JSONObject(true);
                d.put("data", pageOf(rows, page, 20));
                return ok(d);
            }
            default: {
                // /app/room/seek_user: a user by the number he shows (RoomAddManagerSearchDialog); none: empty data.
                for (JSONObject u : users.values())
                    if (u.getString("member_no").equals(String.valueOf(p.get("member_no")).trim())) return ok(managerRow(u, r));
                return new Reply(SUCCESS, "", "用户不存在");
            }
        }
    }

    /** A user as the managers' list and the search read him; is_house 50 for a manager of the room, else 0. */
    private static JSONObject managerRow(JSONObject u, JSONObject r) {
        JSONObject row = new JSONObject(true);
        row.put("im_id", Integer.parseInt(u.getString("id")));
        row.put("member_no", Integer.parseInt(u.getString("member_no")));
        row.put("nickname", u.getString("nickname"));
        row.put("avatar", u.getString("avatar"));
        row.put("is_house", r.getJSONArray("manager").contains(u.getString("id")) ? 50 : 0);
        return row;
    }

    /** Red packet kinds on offer ({id, price, total, prize_list:[{id, num, name, diamond, icon}]}), and those given. */
    public final JSONArray redPacketConfigs = new JSONArray();
    public final List<JSONObject> redPackets = new CopyOnWriteArrayList<>();
    /** room-play: what each grab got, as the receive record reads it ({to_uid: the grabber, uid, name, avatar: the giver's, total, gift_name, gift_icon, price, created_at}). */
    public final List<JSONObject> redPacketGrabs = new CopyOnWriteArrayList<>();
    private int nextRedPacket = 1;

    /**
     * Giving pays the price in diamonds; a packet opens to grabs 3 minutes later, once per user, total grabs in all.
     * The records list, newest first and 20 a page, the caller's grabs (giver and prize) or the packets he gave (count and price).
     */
    private Reply redPackets(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        if (c.route.endsWith("/config")) return ok(redPacketConfigs);
        if (me == null) return fail(401, "请重新登录");
        String uid = me.getString("id");
        if (c.route.endsWith("/give")) {
            JSONObject r = rooms.get(p.get("room_num"));
            if (r == null) return fail(10001, "房间不存在");
            JSONObject config = null;
            for (Object o : redPacketConfigs) if (((JSONObject) o).getString("id").equals(p.get("config_id"))) config = (JSONObject) o;
            if (config == null) return fail(FAIL, "红包不存在");
            JSONObject w = wallets.get(uid);
            long price = config.getLongValue("price");
            // 50004: the app offers a recharge.
            if (w.getLongValue("diamond") < price) return fail(50004, "钻石余额不足");
            w.put("diamond", w.getLongValue("diamond") - price);
            JSONObject packet = new JSONObject(true);
            packet.put("red_packet_id", String.valueOf(nextRedPacket++));
            packet.put("uid", uid);
            packet.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            packet.put("room_num", r.getIntValue("room_num"));
            packet.put("from_name", me.getString("nickname"));
            packet.put("from_avatar", me.getString("avatar"));
            packet.put("status", 1);
            packet.put("start_time", System.currentTimeMillis() + 180_000);
            packet.put("total", config.getString("total"));
            packet.put("diamond", config.getString("price"));
            packet.put("gift_list", config.getJSONArray("prize_list"));
            packet.put("grabbed", new JSONArray());
            redPackets.add(packet);
            r.put("red_packet_num", r.getIntValue("red_packet_num") + 1);
            JSONObject d = new JSONObject(true);
            d.put("diamond", String.valueOf(w.getLongValue("diamond")));
            return ok(d);
        }
        if (c.route.endsWith("/list")) {
            JSONArray list = new JSONArray();
            for (JSONObject packet : redPackets) {
                JSONArray grabbed = packet.getJSONArray("grabbed");
                if (packet.getString("room_num").equals(p.get("room_num")) && !grabbed.contains(uid)
                        && grabbed.size() < packet.getIntValue("total")) list.add(packet);
            }
            return ok(list);
        }
        if (c.route.endsWith("_record")) {
            JSONArray rows = new JSONArray();
            if (c.route.endsWith("/give_record")) {
                for (JSONObject packet : redPackets) {
                    if (!uid.equals(packet.getString("uid"))) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("total", packet.getString("total"));
                    row.put("price", packet.getString("diamond"));
                    row.put("created_at", packet.getString("created_at"));
                    rows.add(0, row);
                }
            } else {
                for (JSONObject grab : redPacketGrabs) if (uid.equals(grab.getString("to_uid"))) rows.add(0, grab);
            }
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            return ok(pageOf(rows, page, 20));
        }
        JSONObject packet = null;
        for (JSONObject o : redPackets) if (o.getString("red_packet_id").equals(p.get("red_packet_id"))) packet = o;
        if (packet == null) return fail(FAIL, "红包不存在");
        JSONArray grabbed = packet.getJSONArray("grabbed");
        if (packet.getLongValue("start_time") > System.currentTimeMillis()) return fail(FAIL, "红包还未开始");
        if (grabbed.contains(uid)) return fail(FAIL, "已经抢过了");
        if (grabbed.size() >= packet.getIntValue("total")) return fail(FAIL, "红包已抢完");
        grabbed.add(uid);
        JSONObject got = new JSONObject(true);
        for (String k : new String[]{"red_packet_id", "from_name", "from_avatar", "diamond", "status"}) got.put(k, packet.get(k));
        JSONArray gifts = packet.getJSONArray("gift_list");
        got.put("gift_list", gifts == null || gifts.isEmpty() ? new JSONArray()
                : new JSONArray(java.util.Collections.singletonList(gifts.get(random.nextInt(gifts.size())))));
        JSONObject record = new JSONObject(true);
        record.put("to_uid", uid);
        record.put("uid", packet.getString("uid"));
        record.put("name", packet.getString("from_name"));
        record.put("avatar", packet.getString("from_avatar"));
        record.put("total", packet.getString("total"));
        record.put("price", "0");
        record.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        // The prize goes into the grabber's backpack and his record.
        for (Object o : got.getJSONArray("gift_list")) {
            JSONObject prize = (JSONObject) o;
            addToBackpack(uid, prize.getString("id"), prize.getString("name"), prize.getString("icon"),
                    prize.getLongValue("diamond"), Math.max(1, prize.getIntValue("num")));
            record.put("gift_name", prize.getString("name"));
            record.put("gift_icon", prize.getString("icon"));
            record.put("price", prize.getString("diamond"));
        }
        redPacketGrabs.add(record);
        return ok(got);
    }

    // ---- mine, wallet and settings screens: bindings, teen mode, deletion, dresses, feedback ----

    /** uid -> the user's dresses (the MyDressListBean fields), newest last. */
    public final Map<String, JSONArray> dresses = new LinkedHashMap<>();
    /** Where sand-pay orders send the pay SDK's cashier (the pay gateway's cashier address, order number appended); null: none. */
    public String cashierBase;
    /** The dress kinds ({id, name}) whose ids are the dresses' "type", and the dresses each new user gets (see the constructor). */
    public final JSONArray dressTypes = new JSONArray();
    public final JSONArray dressCatalogue = new JSONArray();
    /** The hobby categories ({category_id, zh_name, hobbies: [name]}) a profile picks from (see the constructor). */
    public final JSONArray hobbyCategories = new JSONArray();
    /** uid -> the user's tasks ({id, desc, prize_num, daily, status: 2 to do, 3 done and unclaimed, 1 claimed}). */
    public final Map<String, JSONArray> tasks = new LinkedHashMap<>();
    /** Feedback the app has sent: content, file_url, log_url and the sender's uid. */
    public final List<JSONObject> feedbacks = new CopyOnWriteArrayList<>();

    // mine: cash accounts and withdraw requests
    /** uid -> the user's cash accounts ({id, type: 3 bank card, else Alipay, name, account, account_bank}). */
    public final Map<String, JSONArray> cashAccounts = new LinkedHashMap<>();
    /** Withdraw requests accepted: uid, cash_id, money, estimate_money, pay_tax. */
    public final List<JSONObject> withdrawals = new CopyOnWriteArrayList<>();
    /** The single-withdraw limits and the tax rate the withdraw page is told. */
    public int withdrawLow = 10, withdrawHigh = 5000;
    public double withdrawTaxRate = 0.1;
    private int nextCashAccount = 1;

    // mine-more: real-name certifications
    /** certify_id -> {uid, name, id_card, passed}; passed is set only by the face provider (a test's own call). */
    public final Map<String, JSONObject> certifications = new LinkedHashMap<>();
    /** uid -> the passed real-name check ({name, id_card}). */
    public final Map<String, JSONObject> realNames = new LinkedHashMap<>();
    // mine-more: medals
    /** The medal wall's categories ({id, name}); id "0" groups the worn medals. The medals each new user gets (see the constructor). */
    public final JSONArray medalCategories = new JSONArray();
    public final JSONArray medalCatalogue = new JSONArray();
    /** uid -> the user's medals ({id, name, icon, category_id, level, time, is_wearing}). */
    public final Map<String, JSONArray> medals = new LinkedHashMap<>();

    private JSONObject medalOf(String uid, String id) {
        for (Object o : medals.getOrDefault(uid, new JSONArray()))
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    private Reply mineRoutes(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        switch (c.route) {
            // mine
            case "/user/account/handle_page": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray banks = new JSONArray(), alipays = new JSONArray();
                for (Object o : cashAccounts.getOrDefault(me.getString("id"), new JSONArray()))
                    (((JSONObject) o).getIntValue("type") == 3 ? banks : alipays).add(o);
                JSONObject r = new JSONObject(true);
                r.put("coin", String.valueOf(wallets.get(me.getString("id")).getLongValue("coin")));
                r.put("nickname", me.getString("nickname"));
                r.put("avatar", me.getString("avatar"));
                r.put("low_money", withdrawLow);
                r.put("high_money", withdrawHigh);
                r.put("bank_state", !banks.isEmpty());
                r.put("alipay_state", !alipays.isEmpty());
                r.put("bank_data", banks);
                r.put("alipay_data", alipays);
                return ok(r);
            }
            case "/user/account/store": {
                if (me == null) return fail(401, "请重新登录");
                String mobile = p.get("mobile");
                if (mobile == null || p.get("code") == null || !p.get("code").equals(smsCodes.get(mobile))) return fail(FAIL, "验证码错误");
                smsCodes.remove(mobile);
                JSONObject a = new JSONObject(true);
                a.put("id", nextCashAccount++);
                a.put("type", Integer.parseInt(p.getOrDefault("type", "2")));
                a.put("name", p.get("name"));
                a.put("account", p.get("account"));
                a.put("account_bank", p.get("account_bank"));
                cashAccounts.computeIfAbsent(me.getString("id"), k -> new JSONArray()).add(a);
                return ok(a);
            }
            case "/user/account/delete": {
                if (me == null) return fail(401, "请重新登录");
                cashAccounts.getOrDefault(me.getString("id"), new JSONArray())
                        .removeIf(o -> ((JSONObject) o).getString("id").equals(p.get("id")));
                return ok("删除成功");
            }
            case "/wallets/cash/calc-tax": {
                double amount = Double.parseDouble(p.getOrDefault("amount", "0"));
                JSONObject r = new JSONObject(true);
                r.put("personal_tax_rate", withdrawTaxRate);
                r.put("tax_amount", amount * withdrawTaxRate);
                r.put("estimate_amount", amount - amount * withdrawTaxRate);
                return ok(r);
            }
            case "/cash/withdraw": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject account = null;
                for (Object o : cashAccounts.getOrDefault(me.getString("id"), new JSONArray()))
                    if (((JSONObject) o).getString("id").equals(p.get("cash_id"))) account = (JSONObject) o;
                if (account == null) return fail(FAIL, "请先绑定提现账户");
                long money = Long.parseLong(p.getOrDefault("money", "0"));
                JSONObject w = wallets.get(me.getString("id"));
                if (money < withdrawLow || money > withdrawHigh || money > w.getLongValue("coin")) return fail(FAIL, "提现金额不可用");
                w.put("coin", w.getLongValue("coin") - money);
                JSONObject r = new JSONObject(true);
                r.put("uid", me.getString("id"));
                r.put("cash_id", account.getIntValue("id"));
                r.put("money", money);
                r.put("estimate_money", p.get("estimate_money"));
                r.put("pay_tax", p.get("pay_tax"));
                withdrawals.add(r);
                return ok("提现申请已提交");
            }
            case "/user/account_binding": {
                if (me == null) return fail(401, "请重新登录");
                String mobile = me.getString("mobile");
                JSONObject r = new JSONObject(true);
                r.put("mobile", mobile == null || mobile.length() < 7 ? mobile
                        : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
                r.put("mobile_plain", mobile);
                r.put("has_password", passwords.containsKey(me.getString("id")));
                r.put("third_party", me.getBooleanValue("wechat") || me.getBooleanValue("qq"));
                r.put("wechat", me.getBooleanValue("wechat"));
                r.put("qq", me.getBooleanValue("qq"));
                return ok(r);
            }
            case "/user/third_party_binding": {
                // type 1 QQ, 2 WeChat; an empty openid unbinds.
                if (me == null) return fail(401, "请重新登录");
                String kind = "1".equals(p.get("type")) ? "qq" : "wechat";
                String openid = p.get("openid");
                boolean bind = openid != null && !openid.isEmpty();
                JSONObject other = bind ? userByOpenid(openid) : null;
                if (other != null && other != me) return fail(FAIL, "该账号已绑定其他用户");
                me.put(kind, bind);
                me.put(kind + "_openid", bind ? openid : null);
                return ok(bind ? "绑定成功" : "解绑成功");
            }
            case "/user/change_mobile": {
                if (me == null) return fail(401, "请重新登录");
                String mobile = p.get("new_mobile");
                String code = p.get("token");
                // Either the code itself, or an empty one after the code was checked (verify_code_v2).
                boolean checked = mobile != null && (code == null || code.isEmpty()) && verifiedMobiles.remove(mobile);
                if (!checked && (mobile == null || code == null || !code.equals(smsCodes.get(mobile)))) return fail(FAIL, "验证码错误");
                JSONObject other = userByMobile(mobile);
                if (other != null && other != me) return fail(FAIL, "该手机号已绑定其他账号");
                me.put("mobile", mobile);
                smsCodes.remove(mobile);
                return ok("绑定成功");
            }
            case "/user/teenager_create":
            case "/user/teenager_open_or_close":
            case "/user/teenager_reset_password":
            case "/user/teenager_forget_password": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject teen = me.getJSONObject("teenager");
                String pwd = p.get("password");
                if (c.route.endsWith("_create")) {
                    if (pwd == null || pwd.length() != 4) return fail(FAIL, "请输入4位密码");
                    teen = new JSONObject(true);
                    teen.put("password", pwd);
                    teen.put("status", 2);
                    me.put("teenager", teen);
                    return ok("设置成功");
                }
                if (teen == null) return fail(FAIL, "请先设置青少年模式密码");
                if (c.route.endsWith("_forget_password")) {
                    teen.put("password", p.get("new_password"));
                    return ok("设置成功");
                }
                if (pwd == null || !pwd.equals(teen.getString("password"))) return fail(FAIL, "密码错误");
                if (c.route.endsWith("_reset_password")) {
                    teen.put("password", p.get("new_password"));
                } else {
                    teen.put("status", "2".equals(p.get("type")) ? 2 : 1);
                }
                return ok("操作成功");
            }
            case "/live/adolescent_list":
                return ok(new JSONArray());
            case "/user/query_destroy_status": {
                if (me == null) return fail(401, "请重新登录");
                String mobile = me.getString("mobile");
                JSONObject w = wallets.get(me.getString("id"));
                JSONObject r = new JSONObject(true);
                r.put("nick_name", me.getString("nickname"));
                r.put("mobile", mobile);
                r.put("has_mobile", mobile != null && !mobile.isEmpty());
                r.put("has_balance", w != null && (w.getDoubleValue("diamond") > 0 || w.getDoubleValue("coin") > 0));
                r.put("has_withdraw_pending", false);
                r.put("joined_union", false);
                r.put("has_violation_in30_days", false);
                r.put("expected_completion_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new java.util.Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
                return ok(r);
            }
            case "/user/destroy": {
                if (me == null) return fail(401, "请重新登录");
                String uid = me.getString("id");
                me.put("destroy_status", 1);
                tokens.values().removeIf(uid::equals);
                return ok("注销申请已提交");
            }
            case "/task/info": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray base = new JSONArray();
                JSONArray daily = new JSONArray();
                for (Object o : tasks.getOrDefault(me.getString("id"), new JSONArray()))
                    (((JSONObject) o).getBooleanValue("daily") ? daily : base).add(o);
                JSONObject r = new JSONObject(true);
                r.put("banner", new JSONArray());
                r.put("base_task_list", base);
                r.put("everyday_task_list", daily);
                return ok(r);
            }
            case "/task/finish": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject task = null;
                for (Object o : tasks.getOrDefault(me.getString("id"), new JSONArray()))
                    if (((JSONObject) o).getString("id").equals(p.get("id"))) task = (JSONObject) o;
                if (task == null) return fail(FAIL, "任务不存在");
                if (task.getIntValue("status") != 3) return fail(FAIL, "任务未完成或已领取");
                task.put("status", 1);
                JSONObject w = wallets.get(me.getString("id"));
                w.put("integral", w.getLongValue("integral") + task.getLongValue("prize_num"));
                JSONObject r = new JSONObject(true);
                r.put("id", task.getString("id"));
                r.put("name", task.getString("desc"));
                r.put("icon", task.getString("prize_icon"));
                r.put("score", String.valueOf(w.getLongValue("integral")));
                r.put("type", 1);
                return ok(r);
            }
            case "/dress/config":
                return ok(dressTypes);
            case "/dress/my_list": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray all = dresses.getOrDefault(me.getString("id"), new JSONArray());
                String type = p.get("type");
                JSONArray list = new JSONArray();
                for (Object o : all) {
                    JSONObject d = (JSONObject) o;
                    if (type == null || type.isEmpty() || type.equals(d.getString("type"))) list.add(d);
                }
                int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
                int size = p.get("size") == null ? 20 : Integer.parseInt(p.get("size"));
                return ok(pageOf(list, page, size));
            }
            case "/dress/wear": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray all = dresses.getOrDefault(me.getString("id"), new JSONArray());
                JSONObject target = null;
                for (Object o : all) if (((JSONObject) o).getString("id").equals(p.get("id"))) target = (JSONObject) o;
                if (target == null) return fail(FAIL, "装扮不存在");
                int use = "1".equals(p.get("use_status")) ? 1 : 0;
                if (use == 1) {
                    for (Object o : all) {
                        JSONObject d = (JSONObject) o;
                        if (d.getString("type").equals(target.getString("type"))) d.put("use_status", 0);
                    }
                }
                target.put("use_status", use);
                return ok(use == 1 ? "佩戴成功" : "已取消佩戴");
            }
            case "/user/hobby_category": {
                JSONArray list = new JSONArray();
                for (Object o : hobbyCategories) {
                    JSONObject cat = (JSONObject) o, r = new JSONObject(true);
                    r.put("category_id", cat.getString("category_id"));
                    r.put("zh_name", cat.getString("zh_name"));
                    list.add(r);
                }
                return ok(list);
            }
            case "/user/hobby": {
                for (Object o : hobbyCategories)
                    if (((JSONObject) o).getString("category_id").equals(p.get("category_id")))
                        return ok(((JSONObject) o).getJSONArray("hobbies"));
                return fail(FAIL, "分类不存在");
            }
            case "/user/feedback/save": {
                if (me == null) return fail(401, "请重新登录");
                String content = p.get("content");
                if ((content == null || content.isEmpty()) && (p.get("file_url") == null || p.get("file_url").isEmpty())
                        && (p.get("log_url") == null || p.get("log_url").isEmpty())) {
                    return fail(FAIL, "请填写反馈内容");
                }
                JSONObject f = new JSONObject(true);
                f.put("uid", me.getString("id"));
                f.put("content", content);
                f.put("file_url", p.get("file_url"));
                f.put("log_url", p.get("log_url"));
                feedbacks.add(f);
                return ok("提交成功");
            }
            // mine-more
            case "/user/auth/V2/checkIfNeedRealName": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject done = realNames.get(me.getString("id"));
                JSONObject r = new JSONObject(true);
                r.put("result", done == null ? 0 : 1);
                if (done != null) {
                    String name = done.getString("name"), id = done.getString("id_card");
                    r.put("name", "*" + name.substring(1));
                    r.put("id_card", id.substring(0, 1) + "****************" + id.substring(id.length() - 1));
                }
                return ok(r);
            }
            case "/user/auth/V2/verifyCode": {
                String code = p.get("code");
                if (code == null || !code.equals(smsCodes.get(p.get("phone")))) return fail(FAIL, "验证码错误");
                return ok("验证成功");
            }
            case "/user/auth/V2/realNameInitFaceVerify": {
                if (me == null) return fail(401, "请重新登录");
                String name = p.get("name"), id = p.get("idCode");
                if (name == null || name.isEmpty() || id == null || !id.matches("\\d{17}[\\dXx]")) return fail(FAIL, "姓名或身份证号码有误");
                JSONObject cert = new JSONObject(true);
                cert.put("record_id", certifications.size() + 1);
                cert.put("uid", me.getString("id"));
                cert.put("name", name);
                cert.put("id_card", id);
                cert.put("passed", false);
                String certifyId = "C" + (100000 + certifications.size() + 1);
                certifications.put(certifyId, cert);
                JSONObject r = new JSONObject(true);
                r.put("certify_id", certifyId);
                r.put("record_id", cert.getLongValue("record_id"));
                return ok(r);
            }
            case "/user/auth/V2/realNameDescribeFaceVerify": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject cert = certifications.get(p.get("certifyId"));
                if (cert == null || !cert.getString("record_id").equals(p.get("id"))) return fail(FAIL, "认证记录不存在");
                boolean passed = cert.getBooleanValue("passed");
                if (passed) realNames.put(me.getString("id"), cert);
                JSONObject r = new JSONObject(true);
                r.put("result", passed ? 1 : 0);
                return ok(r);
            }
            case "/medals/users_medals": {
                if (me == null) return fail(401, "请重新登录");
                String uid = p.get("to_uid") == null || p.get("to_uid").isEmpty() ? me.getString("id") : p.get("to_uid");
                JSONArray owned = medals.getOrDefault(uid, new JSONArray()), groups = new JSONArray();
                for (Object o : medalCategories) {
                    JSONObject cat = (JSONObject) o, g = new JSONObject(true);
                    JSONArray in = new JSONArray();
                    for (Object m : owned) {
                        JSONObject medal = (JSONObject) m;
                        if ("0".equals(cat.getString("id")) ? medal.getIntValue("is_wearing") == 1
                                : cat.getString("id").equals(medal.getString("category_id"))) in.add(medal);
                    }
                    g.put("id", cat.getString("id"));
                    g.put("category_id", cat.getString("id"));
                    g.put("name", cat.getString("name"));
                    g.put("total", String.valueOf(in.size()));
                    g.put("medals", in);
                    groups.add(g);
                }
                return ok(groups); // the app reads the groups as RespMineMedal.data
            }
            case "/medals/info": {
                // One medal of a user (to_uid, the caller's without one) as the detail page reads it:
                // the levels the user holds of it.
                if (me == null) return fail(401, "请重新登录");
                String uid = p.get("to_uid") == null || p.get("to_uid").isEmpty() ? me.getString("id") : p.get("to_uid");
                JSONObject medal = medalOf(uid, p.get("medals_id"));
                if (medal == null) return fail(FAIL, "勋章不存在");
                JSONObject level = new JSONObject(true);
                for (String k : new String[]{"icon", "level", "desc", "condition_str", "condition_goal", "is_wearing"})
                    level.put(k, medal.get(k));
                level.put("is_get", 1);
                level.put("get_time", medal.getLongValue("time"));
                JSONArray levels = new JSONArray();
                levels.add(level);
                JSONObject r = new JSONObject(true);
                r.put("id", medal.getString("id"));
                r.put("name", medal.getString("name"));
                r.put("category_id", medal.getIntValue("category_id"));
                r.put("users_level", medal.getIntValue("level"));
                r.put("medals_level", levels);
                return ok(r);
            }
            case "/medals/wear": {
                // status 1 wears the caller's medal, 2 takes it off.
                if (me == null) return fail(401, "请重新登录");
                JSONObject medal = medalOf(me.getString("id"), p.get("medals_id"));
                if (medal == null) return fail(FAIL, "勋章不存在");
                medal.put("is_wearing", "1".equals(p.get("status")) ? 1 : 0);
                return ok("操作成功");
            }
            case "/user/user_infos/voice_audit": {
                // The voice intro waits for review (is_record_voice 1) once sent.
                if (me == null) return fail(401, "请重新登录");
                if (p.get("url") == null || p.get("url").isEmpty()) return fail(FAIL, "请先录制语音");
                me.put("voice", p.get("url"));
                me.put("voice_duration", Integer.parseInt(p.getOrDefault("duration", "0")));
                me.put("is_record_voice", 1);
                return ok("提交成功");
            }
            case "/user/user_infos/voice_del": {
                if (me == null) return fail(401, "请重新登录");
                if (me.get("voice") == null) return fail(FAIL, "暂无语音介绍");
                me.remove("voice");
                me.remove("voice_duration");
                me.put("is_record_voice", 0);
                return ok("删除成功");
            }
            case "/user/photo/sort": {
                // The album as the profile's grid holds it ([{id, image}], in order): kept photos keep
                // their id, new ones (no id) get one, missing ones are gone.
                if (me == null) return fail(401, "请重新登录");
                JSONArray old = photos.getOrDefault(c.uid, new JSONArray()), album = new JSONArray();
                for (Object o : JSON.parseArray(p.getOrDefault("photo", "[]"))) {
                    JSONObject in = (JSONObject) o, photo = null;
                    for (Object k : old) if (((JSONObject) k).getString("id").equals(in.getString("id"))) photo = (JSONObject) k;
                    if (photo == null) {
                        photo = new JSONObject(true);
                        photo.put("id", String.valueOf(nextId++));
                        photo.put("thumb", in.getString("image"));
                        photo.put("status", 1);
                    }
                    album.add(photo);
                }
                photos.put(c.uid, album);
                return ok("保存成功");
            }
            case "/wallet/currencyExchange": {
                // Y beans (coin) to diamonds, one for one.
                if (me == null) return fail(401, "请重新登录");
                JSONObject w = wallets.get(c.uid);
                long coin;
                try {
                    coin = Long.parseLong(p.getOrDefault("coin", ""));
                } catch (NumberFormatException e) {
                    return fail(FAIL, "请输入正确的数量");
                }
                if (coin <= 0 || coin > w.getLongValue("coin")) return fail(FAIL, "Y豆不足");
                w.put("coin", w.getLongValue("coin") - coin);
                w.put("diamond", w.getLongValue("diamond") + coin);
                return ok("兑换成功");
            }
            case "/user/query_nickname": {
                JSONObject u = null;
                for (JSONObject x : users.values()) if (x.getString("member_no").equals(p.get("member_no"))) u = x;
                if (u == null) return fail(FAIL, "用户不存在");
                JSONObject r = new JSONObject(true);
                for (String k : new String[]{"id", "nickname", "avatar", "im_id"}) r.put(k, u.get(k));
                return ok(r);
            }
            case "/wallet/transfer": {
                // Diamonds to another user, for users the server lets transfer (red_bag_hide_status 2).
                if (me == null) return fail(401, "请重新登录");
                if (me.getIntValue("red_bag_hide_status") != 2) return fail(FAIL, "暂无转账权限");
                JSONObject to = users.get(p.get("to_uid"));
                if (to == null || !to.getString("member_no").equals(p.get("member_no"))) return fail(FAIL, "用户不存在");
                if (to == me) return fail(FAIL, "不能给自己转账");
                long quantity = Long.parseLong(p.getOrDefault("quantity", "0"));
                JSONObject w = wallets.get(c.uid), tw = wallets.get(to.getString("id"));
                if (quantity <= 0) return fail(FAIL, "转账的钻石必须大于0!");
                if (quantity > w.getLongValue("diamond")) return fail(50004, "钻石余额不足");
                w.put("diamond", w.getLongValue("diamond") - quantity);
                tw.put("diamond", tw.getLongValue("diamond") + quantity);
                JSONObject r = new JSONObject(true);
                r.put("diamond", w.getLongValue("diamond"));
                return ok(r);
            }
            case "/dynamic/interaction/clear":
                // Interaction notices: the feed keeps none here (see /dynamic/interaction/list).
                if (me == null) return fail(401, "请重新登录");
                return ok("删除成功");
            case "/user/undestroy": {
                // Takes back a deletion request, for the account and password it was asked with.
                JSONObject user = userByMobile(first(p, "mobile", "username"));
                if (user == null || p.get("password") == null || !p.get("password").equals(passwords.get(user.getString("id"))))
                    return fail(FAIL, "账号或密码错误");
                if (user.getIntValue("destroy_status") != 1) return fail(FAIL, "该账号没有注销申请");
                user.put("destroy_status", 0);
                return ok("撤销成功");
            }
            // end mine-more
            case "/banner/config":
            case "/banner/community":
                // No banners are kept: an empty list.
                return ok(new JSONArray());
            default:
                return homeRoutes(c, me);
        }
    }

    // ---- home, search, rank, dynamic feed ----

    /** Posted dynamics, newest first. */
    public final List<JSONObject> dynamics = new CopyOnWriteArrayList<>();

    /** A room as the search and recommend lists read it (SearchBean fields). */
    private JSONObject roomRow(JSONObject r) {
        JSONObject row = new JSONObject(true);
        row.put("id", r.getString("room_num"));
        row.put("room_num", r.getString("room_num"));
        row.put("nice_num", r.getString("room_num"));
        row.put("name", r.getString("name"));
        row.put("thumb", r.getString("thumb"));
        row.put("room_name", r.getJSONObject("user").getString("nickname"));
        row.put("hot_num", String.valueOf(r.getJSONArray("online").size()));
        row.put("type", r.get("type"));
        return row;
    }

    private static JSONObject rankRow(JSONObject u, int point, int inRoom) {
        JSONObject row = new JSONObject(true);
        row.put("uid", Integer.parseInt(u.getString("id")));
        row.put("member_no", u.getString("id"));
        row.put("point", String.valueOf(point));
        row.put("is_in_room", inRoom);
        JSONObject user = new JSONObject(true);
        user.put("avatar", u.getString("avatar"));
        user.put("nickname", u.getString("nickname"));
        row.put("user", user);
        return row;
    }

    private Reply homeRoutes(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        switch (c.route) {
            case "/user/fans_list": {
                // type 1: whom the caller follows, else the caller's fans; each row says whether
                // the caller follows that user.
                if (me == null) return fail(401, "请重新登录");
                JSONArray all = userList(!"1".equals(p.get("type")), me.getString("id"));
                int size = p.get("size") == null ? 20 : Integer.parseInt(p.get("size"));
                int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    JSONObject u = all.getJSONObject(i);
                    JSONObject row = new JSONObject(true);
                    row.put("im_id", u.getString("id"));
                    for (String k : new String[]{"nickname", "avatar", "sex", "age", "signature"}) row.put(k, u.get(k));
                    row.put("is_attention", following(me.getString("id"), u.getString("id")) ? 1 : 2);
                    list.add(row);
                }
                JSONObject r = page(list);
                r.put("user_info", list);
                return ok(r);
            }
            case "/activity/newRankSub/rankingInfo": {
                // HONOR ranks the rooms by people in them; the other boards rank users by fans.
                boolean honor = "HONOR".equals(p.get("typeEnum"));
                List<JSONObject> rows = new ArrayList<>();
                if (honor) {
                    for (JSONObject r : rooms.values()) {
                        JSONObject row = rankRow(r.getJSONObject("user"), r.getJSONArray("online").size(), 1);
                        row.put("room_num", r.getString("room_num"));
                        row.put("member_no", r.getString("room_num"));
                        row.getJSONObject("user").put("nickname", r.getString("name"));
                        rows.add(row);
                    }
                } else {
                    for (JSONObject u : users.values()) {
                        String in = null;
                        for (JSONObject r : rooms.values())
                            for (Object o : r.getJSONArray("online"))
                                if (u.getString("id").equals(((JSONObject) o).getString("id"))) in = r.getString("room_num");
                        JSONObject row = rankRow(u, userList(true, u.getString("id")).size(), in == null ? 2 : 1);
                        row.put("room_num", in);
                        rows.add(row);
                    }
                }
                rows.sort((a, b) -> b.getIntValue("point") - a.getIntValue("point"));
                JSONObject self = new JSONObject(true);
                if (me != null) {
                    self.put("uid", Integer.parseInt(me.getString("id")));
                    self.put("avatar", me.getString("avatar"));
                    self.put("nickname", me.getString("nickname"));
                    for (int i = 0; i < rows.size(); i++) {
                        if (!honor && rows.get(i).getString("uid").equals(me.getString("id"))) {
                            self.put("rank", i + 1);
                            self.put("point", rows.get(i).getString("point"));
                        }
                    }
                }
                JSONObject r = new JSONObject(true);
                r.put("self", self);
                r.put("rank", rows);
                return ok(r);
            }
            case "/dynamic/publish": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray items = JSON.parseArray(p.getOrDefault("item_list", "[]"));
                if (p.getOrDefault("content", "").trim().isEmpty() && (items == null || items.isEmpty()))
                    return fail(FAIL, "请输入动态内容");
                JSONObject d = new JSONObject(true);
                d.put("id", String.valueOf(nextId++));
                for (String k : new String[]{"uid", "nickname", "avatar", "sex"}) d.put(k, me.get(k));
                d.put("type", p.get("type"));
                d.put("content", p.get("content"));
                d.put("address", p.get("address"));
                d.put("item_list", items == null ? new JSONArray() : items);
                d.put("created_at", System.currentTimeMillis() / 1000);
                d.put("favours", new JSONArray()); // uids that like it
                d.put("comments", new JSONArray()); // {id, uid, content, created_at, parent: the top comment, to_uid}
                dynamics.add(0, d);
                return ok("发布成功");
            }
            case "/dynamic/list": {
                // type 3: the dynamics of uid (the caller's without one); otherwise everyone's, newest first.
                String uid = "3".equals(p.get("type")) ? p.getOrDefault("uid", c.uid) : null;
                int size = p.get("size") == null ? 10 : Integer.parseInt(p.get("size"));
                int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
                JSONArray all = new JSONArray();
                for (JSONObject d : dynamics) if (uid == null || uid.equals(d.getString("uid"))) all.add(d);
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(dynamicView(all.getJSONObject(i), me, 1, 3));
                return ok(list);
            }
            case "/search/v2": {
                // A room matches by its name or number, a user by nickname or id.
                String key = p.getOrDefault("keyword", "");
                JSONArray roomList = new JSONArray();
                JSONArray userList = new JSONArray();
                if (!key.isEmpty()) {
                    for (JSONObject r : rooms.values())
                        if (r.getString("name").contains(key) || r.getString("room_num").equals(key)) roomList.add(roomRow(r));
                    for (JSONObject u : users.values()) {
                        if (!u.getString("nickname").contains(key) && !u.getString("id").equals(key)) continue;
                        JSONObject row = new JSONObject(true);
                        for (String k : new String[]{"id", "nickname", "avatar", "sex", "signature", "member_no"}) row.put(k, u.get(k));
                        row.put("nice_num", u.getString("id"));
                        // 1 followed, 2 not; is_attention_me: the user follows the caller.
                        row.put("is_attention", me != null && following(me.getString("id"), u.getString("id")) ? 1 : 2);
                        row.put("is_attention_me", me != null && following(u.getString("id"), me.getString("id")) ? 1 : 2);
                        row.put("fans_num", userList(true, u.getString("id")).size());
                        for (JSONObject in : rooms.values())
                            if (in.getJSONArray("online").stream().anyMatch(o -> u.getString("id").equals(((JSONObject) o).getString("id"))))
                                row.put("room_num", in.getString("room_num"));
                        userList.add(row);
                    }
                }
                JSONObject r = new JSONObject(true);
                r.put("room_info", roomList);
                r.put("user_info", userList);
                r.put("banner_info", new JSONArray());
                return ok(r);
            }
            case "/recommend/live/search_recommend":
            case "/user/room_feet": {
                // Recommended rooms: the open ones; footprints: the rooms the caller is in.
                JSONArray list = new JSONArray();
                for (JSONObject r : rooms.values()) {
                    boolean in = me != null && r.getJSONArray("online").stream()
                            .anyMatch(o -> me.getString("id").equals(((JSONObject) o).getString("id")));
                    if (c.route.startsWith("/recommend") || in) list.add(roomRow(r));
                }
                return ok(list);
            }
            // home: the calf-love (voice call) guide lists the other users of the sex asked for (any for 0)
            // with the call price; a match charges the price in diamonds and opens a matching order.
            // Failures carry their text in message only: the Retrofit stack reads data as the reply bean.
            // The call screen (index) lists the same cards; the caller is not an order taker (is_permission 0).
            case "/ooo_call/guide":
            case "/ooo_call/index": {
                if (me == null) return new Reply(401, null, "请重新登录");
                String sex = p.getOrDefault("sex", "0");
                JSONArray list = new JSONArray();
                for (JSONObject u : users.values()) {
                    if (u.getString("id").equals(me.getString("id")) || !("0".equals(sex) || "".equals(sex) || sex.equals(u.getString("sex")))) continue;
                    JSONObject voice = new JSONObject(true);
                    voice.put("voice", u.getString("voice"));
                    voice.put("duration", u.getIntValue("voice_duration"));
                    voice.put("voice_tag", u.getString("voice_tag"));
                    voice.put("cover", u.getString("avatar"));
                    voice.put("signature", u.getString("signature"));
                    list.add(voice);
                }
                JSONObject r = new JSONObject(true);
                r.put("is_show", list.isEmpty() ? 0 : 1);
                if (c.route.equals("/ooo_call/index")) {
                    r.put("switch_state", 2);
                    r.put("is_permission", 0);
                }
                r.put("price_config", calfLovePrice);
                r.put("list", list);
                return ok(r);
            }
            case "/ooo_call/match": {
                if (me == null) return new Reply(401, null, "请重新登录");
                int price = calfLovePrice.getIntValue(calfLovePrice.getIntValue("discount_status") == 1 ? "discount_price" : "price");
                JSONObject wallet = wallets.get(me.getString("id"));
                // 50004: the app offers a recharge.
                if (wallet.getIntValue("diamond") < price) return new Reply(50004, null, "钻石余额不足");
                wallet.put("diamond", wallet.getIntValue("diamond") - price);
                JSONObject order = new JSONObject(true);
                order.put("id", "ooo" + (calfLoveOrders.size() + 1));
                order.put("uid", me.getString("id"));
                order.put("status", 1); // 1: matching, 2: in a call (to_uid answered), 3: cancelled
                order.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                calfLoveOrders.add(order);
                JSONObject r = new JSONObject(true);
                r.put("id", order.getString("id"));
                return ok(r);
            }
            case "/ooo_call/cancel": {
                if (me == null) return new Reply(401, null, "请重新登录");
                for (JSONObject o : calfLoveOrders) {
                    if (o.getString("id").equals(p.get("id")) && o.getString("uid").equals(me.getString("id"))) {
                        o.put("status", 3); // 3: cancelled
                        return ok(new JSONObject());
                    }
                }
                return new Reply(FAIL, null, "订单不存在");
            }
            // The call history: the caller's orders that another user answered (to_uid), newest first,
            // ten a page; status 1 while that user is in no call (the app offers a ring back).
            case "/ooo_call/record": {
                if (me == null) return new Reply(401, null, "请重新登录");
                List<JSONObject> calls = new ArrayList<>();
                for (JSONObject o : calfLoveOrders) {
                    if (o.getString("to_uid") != null && (me.getString("id").equals(o.getString("uid")) || me.getString("id").equals(o.getString("to_uid"))))
                        calls.add(0, o);
                }
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * 10; i < Math.min(calls.size(), page * 10); i++) {
                    JSONObject o = calls.get(i);
                    JSONObject other = users.get(me.getString("id").equals(o.getString("uid")) ? o.getString("to_uid") : o.getString("uid"));
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"uid", "nickname", "avatar", "member_no"}) row.put(k, other.get(k));
                    row.put("status", calfLoveOrders.stream().anyMatch(b -> b.getIntValue("status") == 2
                            && (other.getString("id").equals(b.getString("uid")) || other.getString("id").equals(b.getString("to_uid")))) ? 2 : 1);
                    row.put("created_at", o.getString("created_at"));
                    row.put("duration", o.getLongValue("duration"));
                    row.put("id", o.getString("id"));
                    list.add(row);
                }
                return ok(list);
            }
            // task/system message: the match page shows the other users and the caller's matches left
            // (MATCH_TIMES, kept per user); complete "1" while the caller's profile is not completed.
            // A match uses one up and names another user with the greeting the app sends them.
            case "/match": {
                if (me == null) return new Reply(401, null, "请重新登录");
                JSONArray list = new JSONArray();
                for (JSONObject u : users.values()) {
                    if (u.getString("id").equals(me.getString("id"))) continue;
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"uid", "nickname", "avatar", "sex", "age"}) row.put(k, u.get(k));
                    row.put("tag", u.getString("nickname"));
                    list.add(row);
                }
                JSONObject r = new JSONObject(true);
                r.put("times", matchTimes.getOrDefault(me.getString("id"), MATCH_TIMES));
                r.put("complete", me.getIntValue("status") == 2 ? "1" : "0");
                r.put("users", list);
                return ok(r);
            }
            case "/match/start": {
                if (me == null) return new Reply(401, null, "请重新登录");
                int left = matchTimes.getOrDefault(me.getString("id"), MATCH_TIMES);
                if (left <= 0) return new Reply(FAIL, null, "今天的匹配次数已用完，请明天再来");
                matchTimes.put(me.getString("id"), left - 1);
                JSONObject r = new JSONObject(true);
                r.put("uid", users.values().stream().map(u -> u.getString("id"))
                        .filter(id -> !id.equals(me.getString("id"))).findFirst().orElse(""));
                r.put("content", "你好，很高兴认识你~");
                return ok(r);
            }
            // home-lists: whether the caller may open a room (verified: a passed real-name check) and owns one;
            // my rooms: type 1 the rooms the caller owns, 2 those the caller manages.
            case "/live/query_can_open_room": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject r = new JSONObject(true);
                r.put("get_is_real_name", realNames.containsKey(me.getString("id")));
                r.put("has_room", rooms.values().stream().anyMatch(o -> me.getString("id").equals(o.getString("uid"))));
                return ok(r);
            }
            case "/live/my_room_list": {
                if (me == null) return fail(401, "请重新登录");
                JSONArray list = new JSONArray();
                for (JSONObject o : rooms.values()) {
                    boolean owner = me.getString("id").equals(o.getString("uid"));
                    if ("1".equals(p.get("type")) ? !owner : owner || !o.getJSONArray("manager").contains(me.getString("id"))) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("room_name", o.getString("name"));
                    row.put("cover", o.getString("thumb"));
                    row.put("external_id", o.getIntValue("room_num"));
                    row.put("internal_id", o.getIntValue("room_num"));
                    row.put("is_open", !o.getJSONArray("online").isEmpty());
                    list.add(row);
                }
                return ok(list);
            }
            case "/live/plus/is_open": {
                // The home's recommended room: the fullest room of another owner; none open: false (no popup).
                JSONObject best = null;
                for (JSONObject r : rooms.values()) {
                    if (me != null && me.getString("id").equals(r.getString("uid"))) continue;
                    if (best == null || r.getJSONArray("online").size() > best.getJSONArray("online").size()) best = r;
                }
                if (best == null) return ok(false);
                JSONObject d = new JSONObject(true);
                d.put("room_id", best.getIntValue("room_num"));
                d.put("room_title", best.getString("name"));
                d.put("room_avatar", best.getString("thumb"));
                d.put("user_nick", best.getJSONObject("user").getString("nickname"));
                d.put("sex", best.getJSONObject("user").getIntValue("sex"));
                return ok(d);
            }
            case "/user/new_user_list": {
                // The novice square: the other users, newest first, ten a page.
                List<JSONObject> others = new ArrayList<>(users.values());
                others.removeIf(u -> me != null && me.getString("id").equals(u.getString("id")));
                java.util.Collections.reverse(others);
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * 10; i < Math.min(others.size(), page * 10); i++) {
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"uid", "nickname", "avatar", "sex", "age", "signature"}) row.put(k, others.get(i).get(k));
                    list.add(row);
                }
                // The app's interceptor puts the reply's data under the bean's data.
                return ok(list);
            }
            default:
                return jobRoutes(c, me);
        }
    }

    // ---- the routes the jobs call beyond those above: start, main tabs, room, mine, dynamic, backpack ----

    /** Ad attribution reports the app sent (activation, register): the route and its fields. */
    public final List<JSONObject> attributions = new CopyOnWriteArrayList<>();
    /** The launch config: the story list and, when an ad runs, its snapshot ({image, second, ...}). */
    public final JSONObject story = JSON.parseObject("{\"story\":[]}");
    /** The latest release ({version_code, version_name, ...}); null: every app is up to date. */
    public JSONObject latestRelease;
    /** The new-user guides shown ("uid:type"): each shows once. */
    public final java.util.Set<String> guidesShown = new java.util.HashSet<>();
    /** uid -> the days (yyyy-MM-dd) the user signed in, and the score each day of the 7-day round gives. */
    public final Map<String, java.util.TreeSet<String>> signIns = new LinkedHashMap<>();
    public final int[] signInScores = {10, 10, 20, 20, 30, 30, 50};
    /** The new users' gift pack page; null: no such activity runs. */
    public String newUserGiftPackLink;
    /** The room-list tabs ({type, name}): type 0 every room by its people, else the rooms of that type. */
    public final JSONArray roomTypes = JSON.parseArray("[{\"type\":\"0\",\"name\":\"热门\"},{\"type\":\"1\",\"name\":\"派对\"},{\"type\":\"9\",\"name\":\"个人\"}]");
    /** Room backgrounds on offer ({id, url, name, status, is_def}): the server's own, hosted as pictures (see the constructor). */
    public final JSONArray roomBackgrounds = new JSONArray();
    /** The lottery's prizes ({id, name, icon, content}) and the score a turn costs. */
    public final JSONArray lotteryPrizes = new JSONArray();
    public String lotteryPrice = "10";
    /** uid -> backpack items ({id, type: 1 a gift, name, gift_name, img, icon, diamond, quantity}). */
    public final Map<String, JSONArray> backpacks = new LinkedHashMap<>();
    /** uid -> gifts received (gift name -> {gift_name, gift_icon, quantity}). */
    public final Map<String, Map<String, JSONObject>> giftWalls = new LinkedHashMap<>();
    /** Income from gifts received ({uid, time in ms, amount in yuan: diamonds / 10}), credited as coin. */
    public final List<JSONObject> incomes = new CopyOnWriteArrayList<>();
    /** uid -> album photos ({id, thumb, status}). */
    public final Map<String, JSONArray> photos = new LinkedHashMap<>();
    private int nextId = 1;

    /** A sand-pay order whose trade the gateway reports paid (only a test's setPaid does) is credited once. */
    private void settlePaidOrders() {
        for (JSONObject o : orders.values()) {
            if (o.getIntValue("status") != 0 || o.getString("cashierUrl") == null || !gateway.isPaid(o.getString("order_no"))) continue;
            o.put("status", 1);
            int tier = Integer.parseInt(o.getString("diamondId")) - 1;
            JSONObject w = wallets.get(o.getString("uid"));
            if (w != null && tier >= 0 && tier < RECHARGE.length) w.put("diamond", w.getLongValue("diamond") + RECHARGE[tier] * 10L);
        }
    }

    /** The recharge tiers (yuan); each gives ten diamonds a yuan. */
    private static final int[] RECHARGE = {6, 30, 98, 298};

    /** A gift reaches uid: its wall counts it, its value (diamonds) comes in as income. */
    private void received(String uid, JSONObject gift, long quantity, long diamonds) {
        JSONObject g = giftWalls.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(gift.getString("gift_name"), k -> {
            JSONObject n = new JSONObject(true);
            n.put("gift_name", gift.getString("gift_name"));
            n.put("gift_icon", gift.getString("img"));
            return n;
        });
        g.put("quantity", g.getLongValue("quantity") + quantity);
        if (diamonds <= 0 || !users.containsKey(uid)) return;
        JSONObject income = new JSONObject(true);
        income.put("uid", uid);
        income.put("time", System.currentTimeMillis());
        income.put("amount", diamonds / 10.0);
        incomes.add(income);
        JSONObject w = wallets.get(uid);
        w.put("coin", w.getDoubleValue("coin") + diamonds / 10.0);
    }

    /** Adds quantity of an item to uid's backpack (one row per item id). */
    private void addToBackpack(String uid, String id, String name, String icon, long diamond, int quantity) {
        JSONArray pack = backpacks.computeIfAbsent(uid, k -> new JSONArray());
        for (Object o : pack) {
            if (((JSONObject) o).getString("id").equals(id)) {
                ((JSONObject) o).put("quantity", ((JSONObject) o).getIntValue("quantity") + quantity);
                return;
            }
        }
        JSONObject item = new JSONObject(true);
        item.put("id", Integer.parseInt(id));
        item.put("type", 1);
        item.put("name", name);
        item.put("gift_name", name);
        item.put("img", icon);
        item.put("icon", icon);
        item.put("gift_icon", icon);
        item.put("diamond", String.valueOf(diamond));
        item.put("currency_type", 1);
        item.put("quantity", quantity);
        pack.add(item);
    }

    private JSONObject backpackItem(String uid, String id) {
        for (Object o : backpacks.getOrDefault(uid, new JSONArray()))
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    /** A dynamic as the caller sees it: likes, comments and the follow counted for the caller. */
    private JSONObject dynamicView(JSONObject d, JSONObject me, int page, int size) {
        JSONObject v = new JSONObject(true);
        v.putAll(d);
        v.remove("favours");
        v.remove("comments");
        JSONArray favours = d.getJSONArray("favours"), comments = d.getJSONArray("comments");
        v.put("favour_num", favours.size());
        v.put("favour_status", me != null && favours.contains(me.getString("id")) ? 1 : 2);
        v.put("is_attention", me != null && following(me.getString("id"), d.getString("uid")) ? 1 : 2);
        v.put("comment_num", comments.size());
        JSONArray likers = new JSONArray();
        for (Object uid : favours) {
            JSONObject u = new JSONObject(true);
            u.put("id", uid);
            u.put("avatar", users.get(uid).getString("avatar"));
            likers.add(u);
        }
        v.put("favour_user_list", likers);
        // Top-level comments, newest first, a page of them, each with its first three replies.
        JSONArray top = new JSONArray();
        for (Object o : comments) if (((JSONObject) o).getString("parent") == null) top.add(0, o);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(top.size(), page * size); i++) {
            JSONObject row = commentRow(top.getJSONObject(i));
            JSONArray replies = replies(d, row.getString("id"));
            row.put("comment_num", replies.size());
            row.put("children_list", new JSONArray(replies.subList(0, Math.min(3, replies.size()))));
            list.add(row);
        }
        v.put("comment_list", list);
        return v;
    }

    private JSONObject commentRow(JSONObject comment) {
        JSONObject row = new JSONObject(true);
        JSONObject u = users.get(comment.getString("uid"));
        row.put("id", comment.getString("id"));
        row.put("uid", u.getString("id"));
        row.put("nickname", u.getString("nickname"));
        row.put("avatar", u.getString("avatar"));
        row.put("sex", u.getIntValue("sex"));
        row.put("content", comment.getString("content"));
        row.put("created_at", comment.getLongValue("created_at"));
        if (comment.getString("to_uid") != null) row.put("to_nickname", users.get(comment.getString("to_uid")).getString("nickname"));
        return row;
    }

    /** The replies under a top-level comment (a reply to a reply counts under its top comment), oldest first. */
    private JSONArray replies(JSONObject d, String commentId) {
        JSONArray list = new JSONArray();
        for (Object o : d.getJSONArray("comments"))
            if (commentId.equals(((JSONObject) o).getString("parent"))) list.add(commentRow((JSONObject) o));
        return list;
    }

    private JSONObject dynamic(String id) {
        for (JSONObject d : dynamics) if (d.getString("id").equals(id)) return d;
        return null;
    }

    /**
     * The categories a room may switch to ({category_id, category_icon, game_info_list: [{game_id,
     * game_name, game_icon, game_url}]}): voice chat (10) and small games (20), whose games are the
     * game server's own, each page served there.
     */
    private JSONArray roomCategories() {
        JSONArray games = new JSONArray();
        for (Map<String, Object> g : gameServer.games()) {
            JSONObject game = new JSONObject(true);
            game.put("game_id", g.get("g_id"));
            game.put("game_name", g.get("g_name"));
            game.put("game_icon", g.get("g_icon"));
            game.put("game_url", g.get("g_url"));
            games.add(game);
        }
        JSONArray list = new JSONArray();
        for (int id : new int[]{10, 20}) {
            JSONObject cat = new JSONObject(true);
            cat.put("category_id", id);
            cat.put("category_icon", url() + "/files/category/" + id + ".png");
            cat.put("game_info_list", id == 20 ? games : new JSONArray());
            list.add(cat);
        }
        return list;
    }

    /** A placeholder picture of one colour (PNG), for the images the server hands out. */
    private static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The user's sign-in round: the days signed in a row up to today (or yesterday). */
    private int signedInARow(String uid) {
        java.util.TreeSet<String> days = signIns.getOrDefault(uid, new java.util.TreeSet<>());
        java.util.Calendar day = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        if (!days.contains(f.format(day.getTime()))) day.add(java.util.Calendar.DATE, -1);
        int n = 0;
        while (days.contains(f.format(day.getTime()))) {
            n++;
            day.add(java.util.Calendar.DATE, -1);
        }
        return n;
    }

    private JSONObject signHome(JSONObject me) {
        String uid = me.getString("id");
        boolean signed = signIns.getOrDefault(uid, new java.util.TreeSet<>()).contains(today());
        int row = signedInARow(uid), done = row == 0 ? 0 : (row - 1) % 7 + 1;
        JSONArray list = new JSONArray();
        for (int i = 0; i < 7; i++) {
            JSONObject day = new JSONObject(true), prize = new JSONObject(true);
            prize.put("icon", "");
            prize.put("prize", signInScores[i] + "积分");
            prize.put("type", 1);
            day.put("id", String.valueOf(i + 1));
            day.put("day", String.valueOf(i + 1));
            day.put("sign_in_day", String.valueOf(i + 1));
            day.put("status", i < done ? 1 : 0); // 1 signed
            day.put("prize_list", java.util.Collections.singletonList(prize));
            list.add(day);
        }
        JSONObject home = new JSONObject(true);
        home.put("sign_in_day", String.valueOf(done));
        home.put("score", String.valueOf(wallets.get(uid).getLongValue("integral")));
        home.put("is_sign", signed ? 1 : 0);
        home.put("hint_enable", me.getIntValue("sign_hint"));
        home.put("sign_in_list", list);
        home.put("banner", new JSONArray());
        home.put("prize_list", new JSONArray());
        return home;
    }

    private Reply jobRoutes(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        JSONObject r = rooms.get(first(p, "room_num", "roomNum", "roomId"));
        if (c.route.startsWith("/music/upload/")) {
            // The room's music upload page (the address the music dialog hands out): the body is
            // the file, name and singer in the query.
            JSONObject room = rooms.get(c.route.substring("/music/upload/".length()));
            if (room == null) return fail(10001, "房间不存在");
            if (c.body == null || c.body.length == 0 || p.get("name") == null) return fail(FAIL, "请选择音乐文件");
            int id = nextId++;
            String path = "/files/music/" + id + ".mp3";
            files.put(path, new Object[]{"audio/mpeg", c.body});
            JSONObject song = new JSONObject(true);
            song.put("file_id", id);
            song.put("file_name", p.get("name"));
            song.put("file_url", url() + path);
            song.put("singer", p.getOrDefault("singer", ""));
            song.put("duration", Long.parseLong(p.getOrDefault("duration", "0")));
            JSONArray music = room.getJSONArray("music");
            if (music == null) room.put("music", music = new JSONArray());
            music.add(song);
            return ok(song);
        }
        switch (c.route) {
            // start: the launch config, the attribution reports, the first profile
            case "/config/story":
                return ok(story);
            case "/api/all/activation":
            case "/api/ks/activation":
            case "/api/dy/activation":
            case "/api/all/register":
            case "/api/dy/register": {
                JSONObject report = new JSONObject(true);
                report.put("route", c.route);
                report.put("uid", c.uid);
                for (Map.Entry<String, String> e : p.entrySet()) if (!COMMON.contains(e.getKey())) report.put(e.getKey(), e.getValue());
                attributions.add(report);
                return ok("上报成功");
            }
            case "/live/plus/add_channel":
                if (me == null) return fail(401, "请重新登录");
                me.put("channel", p.get("deviceType"));
                return ok("绑定成功");
            case "/user/randomNickname": {
                // A name of two random parts that no user has yet.
                String[] a = {"快乐的", "安静的", "勇敢的", "温柔的", "机智的", "可爱的", "闪亮的", "自由的"};
                String[] b = {"小猫", "星星", "海豚", "月亮", "松鼠", "云朵", "白鹿", "麦穗"};
                while (true) {
                    String name = a[random.nextInt(a.length)] + b[random.nextInt(b.length)] + (random.nextInt(900) + 100);
                    if (users.values().stream().noneMatch(u -> name.equals(u.getString("nickname")))) return ok(name);
                }
            }
            case "/user/def_avatar": {
                // The default avatar of the sex picked (1 boy, 2 girl), a picture this server hosts.
                String sex = "2".equals(p.get("sex")) ? "2" : "1";
                String path = "/files/avatar/default_" + sex + ".png";
                files.computeIfAbsent(path, k -> new Object[]{"image/png", png("2".equals(sex) ? 0xF06292 : 0x4FC3F7)});
                JSONObject d = new JSONObject(true);
                d.put("avatar", url() + path);
                return ok(d);
            }
            case "/config/app_update": {
                // Empty when the app's version is the latest; else the release.
                int mine = Integer.parseInt(p.getOrDefault("app_version", "0").replaceAll("\\D", "0"));
                return ok(latestRelease == null || latestRelease.getIntValue("version_code") <= mine ? "" : latestRelease);
            }
            // main tabs
            case "/user/is_complete_guide":
                // true: the guide of this page (type) is shown, once per user.
                if (me == null) return fail(401, "请重新登录");
                return ok(guidesShown.add(c.uid + ":" + p.get("type")));
            case "/sign_in/day_sign_check":
                // true: the user has signed in today (no sign-in page then).
                if (me == null) return fail(401, "请重新登录");
                return ok(signIns.getOrDefault(c.uid, new java.util.TreeSet<>()).contains(today()));
            case "/sign_in/home":
                if (me == null) return new Reply(401, null, "请重新登录");
                return ok(signHome(me));
            case "/sign_in/sign": {
                if (me == null) return new Reply(401, null, "请重新登录");
                java.util.TreeSet<String> days = signIns.computeIfAbsent(c.uid, k -> new java.util.TreeSet<>());
                if (days.contains(today())) return new Reply(FAIL, null, "今日已签到");
                days.add(today());
                JSONObject w = wallets.get(c.uid);
                w.put("integral", w.getLongValue("integral") + signInScores[(signedInARow(c.uid) - 1) % 7]);
                return ok(signHome(me));
            }
            case "/sign_in/open":
                // The daily sign-in reminder on (1) or off (0).
                if (me == null) return new Reply(401, null, "请重新登录");
                me.put("sign_hint", me.getIntValue("sign_hint") == 1 ? 0 : 1);
                return ok(me.getIntValue("sign_hint"));
            case "/lottery/index": {
                JSONObject d = new JSONObject(true);
                d.put("prize_list", lotteryPrizes);
                d.put("marquee", new JSONArray());
                d.put("lottery_price", lotteryPrice);
                return ok(d);
            }
            case "/ooo_call/user_ooo_call_record": {
                // The caller's call in progress; none is kept (matches stay matching): no room.
                JSONObject d = new JSONObject(true);
                d.put("duration", 0);
                d.put("room_num", "");
                d.put("id", "");
                return ok(d);
            }
            case "/2025/recharge/newUserGiftPackInspect": {
                // A new user: no paid order yet.
                if (me == null) return fail(401, "请重新登录");
                JSONObject d = new JSONObject(true);
                d.put("isNewUser", orders.values().stream().noneMatch(o -> c.uid.equals(o.getString("uid")) && o.getIntValue("status") == 1));
                d.put("activeLink", newUserGiftPackLink);
                return ok(d);
            }
            case "/live/room_type": {
                JSONObject d = new JSONObject(true);
                d.put("list", roomTypes);
                return ok(d);
            }
            case "/live/plus/party_sort": {
                // One tab's rooms (type 0: every room), most people first, 20 a page.
                String type = p.getOrDefault("type", "0");
                List<JSONObject> open = new ArrayList<>(rooms.values());
                open.removeIf(o -> !"0".equals(type) && !"".equals(type) && !type.equals(o.getString("type")));
                open.sort((a, b) -> b.getJSONArray("online").size() - a.getJSONArray("online").size());
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * 20; i < Math.min(open.size(), page * 20); i++) {
                    JSONObject o = open.get(i), row = new JSONObject(true);
                    row.put("room_num", o.getIntValue("room_num"));
                    row.put("name", o.getString("name"));
                    row.put("thumb", o.getString("thumb"));
                    row.put("type", o.getIntValue("type"));
                    row.put("hot_num", o.getJSONArray("online").size());
                    row.put("is_password", o.getString("passwd") == null || o.getString("passwd").isEmpty() ? 0 : 1);
                    row.put("game_id", o.getIntValue("game_id"));
                    JSONArray avatars = new JSONArray();
                    for (Object u : o.getJSONArray("online")) avatars.add(((JSONObject) u).getString("avatar"));
                    row.put("avatar_list", avatars);
                    list.add(row);
                }
                return ok(list);
            }
            case "/user/chat": {
                // The quick phrases of the caller's private chats: the greetings kept for the novice square.
                JSONArray says = new JSONArray();
                for (Object o : shortcuts.getOrDefault(c.uid, new JSONArray())) says.add(((JSONObject) o).getString("content"));
                JSONObject d = new JSONObject(true);
                d.put("quick_say", says);
                return ok(d);
            }
            // room
            case "/live/onlineNum":
                if (r == null) return fail(10001, "房间不存在");
                return ok(r.getJSONArray("online").size());
            case "/live/send_in_room_effect":
                // The user's entrance is announced by the room itself; the server keeps no entrance effect.
                if (r == null) return fail(10001, "房间不存在");
                return ok("发送成功");
            case "/live/plus/add_room_msg": {
                // What the users say in the room's public screen, kept on the room.
                if (r == null) return fail(10001, "房间不存在");
                JSONArray said = r.getJSONArray("said");
                if (said == null) r.put("said", said = new JSONArray());
                JSONObject m = new JSONObject(true);
                m.put("uid", c.uid);
                m.put("msg", p.get("msg"));
                said.add(m);
                return ok("发送成功");
            }
            case "/live/say/list":
                if (r == null) return new Reply(10001, null, "房间不存在");
                return ok(r.getJSONArray("welcome_says") == null ? new JSONArray() : r.getJSONArray("welcome_says"));
            case "/live/say/save":
                if (r == null) return new Reply(10001, null, "房间不存在");
                if (!manages(r, me)) return new Reply(FAIL, null, "没有权限");
                r.put("welcome_says", JSON.parseArray(p.getOrDefault("say_list", "[]")));
                return ok("保存成功");
            case "/live/setting_config": {
                // The backgrounds on offer (the room's own marked) and the seat counts the room can take.
                if (r == null) return new Reply(10001, null, "房间不存在");
                JSONArray backgrounds = new JSONArray();
                for (Object o : roomBackgrounds) {
                    JSONObject b = ((JSONObject) o).clone();
                    b.put("is_selected", b.getString("id").equals(r.getString("background_id")) ? 1 : 0);
                    backgrounds.add(b);
                }
                JSONObject d = new JSONObject(true);
                d.put("background_list", backgrounds);
                d.put("seat_list", java.util.Collections.singletonList(seats(r).size()));
                return ok(d);
            }
            case "/grade/get_grade_info": {
                // The caller's wealth grade: a level per 1000 diamonds given.
                if (me == null) return new Reply(401, null, "请重新登录");
                long exp = me.getLongValue("wealth_exp");
                JSONObject d = new JSONObject(true);
                d.put("name", "Lv." + (1 + exp / 1000));
                d.put("exp", exp % 1000);
                d.put("exp_total", 1000);
                d.put("desc", "再送" + (1000 - exp % 1000) + "钻石升级");
                d.put("icon", "");
                d.put("user_name", me.getString("nickname"));
                d.put("user_avatar", me.getString("avatar"));
                return ok(d);
            }
            case "/user/red_bag_hide_status":
                // 2: the user may transfer diamonds (red packets shown); 1 otherwise.
                if (me == null) return new Reply(401, null, "请重新登录");
                return ok(me.getIntValue("red_bag_hide_status") == 2 ? 2 : 1);
            case "/live/BackgroundMusic/getUploadUrl": {
                if (r == null) return fail(10001, "房间不存在");
                JSONObject d = new JSONObject(true);
                d.put("url", url() + "/music/upload/" + r.getString("room_num"));
                return ok(d);
            }
            case "/live/BackgroundMusic/list":
                // The music uploaded for the room (file_id, file_name, file_url, singer, duration).
                if (r == null) return fail(10001, "房间不存在");
                return ok(r.getJSONArray("music") == null ? new JSONArray() : r.getJSONArray("music"));
            // mine
            case "/wallet/IncomeSummary": {
                // The income of the last day (7 or 30) days, a row a day, newest first.
                if (me == null) return fail(401, "请重新登录");
                int days = Integer.parseInt(p.getOrDefault("day", "7"));
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
                JSONArray rows = new JSONArray();
                double total = 0;
                java.util.Calendar day = java.util.Calendar.getInstance();
                for (int i = 0; i < days; i++) {
                    String date = f.format(day.getTime());
                    double sum = incomes.stream().filter(o -> c.uid.equals(o.getString("uid"))
                            && date.equals(f.format(new java.util.Date(o.getLongValue("time"))))).mapToDouble(o -> o.getDoubleValue("amount")).sum();
                    JSONObject row = new JSONObject(true);
                    row.put("date", date);
                    row.put("income", String.format("%.2f", sum));
                    rows.add(row);
                    total += sum;
                    day.add(java.util.Calendar.DATE, -1);
                }
                JSONObject d = new JSONObject(true);
                d.put("total_income", String.format("%.2f", total));
                d.put("income_summary_detail_list", rows);
                return ok(d);
            }
            case "/user/photo_list": {
                // A user's album (uid, the caller's without one), a page of size.
                String uid = p.get("uid") == null || p.get("uid").isEmpty() ? c.uid : p.get("uid");
                JSONArray all = photos.getOrDefault(uid, new JSONArray());
                int size = Integer.parseInt(p.getOrDefault("size", "16")), page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                JSONObject d = new JSONObject(true);
                d.put("data", size <= 0 ? all : pageOf(all, page, size));
                d.put("total", all.size());
                return ok(d);
            }
            case "/user/photo_store": {
                if (me == null) return fail(401, "请重新登录");
                if (p.get("url") == null || p.get("url").isEmpty()) return fail(FAIL, "请选择图片");
                JSONObject photo = new JSONObject(true);
                photo.put("id", String.valueOf(nextId++));
                photo.put("thumb", p.get("url"));
                photo.put("status", 1);
                photos.computeIfAbsent(c.uid, k -> new JSONArray()).add(photo);
                return ok(photo);
            }
            case "/user/photo_delete":
                if (me == null) return fail(401, "请重新登录");
                photos.getOrDefault(c.uid, new JSONArray()).removeIf(o -> ((JSONObject) o).getString("id").equals(p.get("photo_id")));
                return ok("删除成功");
            case "/gift_wall/list_v2": {
                // The gifts uid received (lit) and the catalogue's others (unlit), 16 a page.
                Map<String, JSONObject> wall = giftWalls.getOrDefault(p.get("uid"), new LinkedHashMap<>());
                long unlit = gifts.stream().filter(o -> !wall.containsKey(((JSONObject) o).getString("gift_name"))).count();
                List<JSONObject> lit = new ArrayList<>(wall.values());
                int size = Integer.parseInt(p.getOrDefault("size", "16")), page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                JSONObject d = new JSONObject(true);
                d.put("light", lit.size());
                d.put("un_light", unlit);
                d.put("gift_list", pageOf(lit, page, size));
                return ok(d);
            }
            // backpack: the items the user got (a red packet's prize)
            case "/backpack/config":
                // The backpack's tabs: everything, gifts, props.
                return ok(JSON.parseArray("[{\"id\":0,\"type\":0,\"name\":\"全部\"},{\"id\":1,\"type\":1,\"name\":\"礼物\"},{\"id\":3,\"type\":3,\"name\":\"道具\"}]"));
            case "/backpack/my_list":
            case "/backpack/list": {
                if (me == null) return c.route.equals("/backpack/list") ? new Reply(401, null, "请重新登录") : fail(401, "请重新登录");
                String type = c.route.equals("/backpack/list") ? "1" : p.get("type");
                JSONArray all = new JSONArray();
                for (Object o : backpacks.getOrDefault(c.uid, new JSONArray()))
                    if (((JSONObject) o).getIntValue("quantity") > 0 && (type == null || type.isEmpty() || type.equals(((JSONObject) o).getString("type")))) all.add(o);
                int size = Integer.parseInt(p.getOrDefault("size", "100")), page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                return ok(pageOf(all, page, size));
            }
            case "/backpack/use": {
                if (me == null) return fail(401, "请重新登录");
                JSONObject item = backpackItem(c.uid, p.getOrDefault("id", ""));
                int quantity = Integer.parseInt(p.getOrDefault("quantity", "1"));
                if (item == null || quantity <= 0 || item.getIntValue("quantity") < quantity) return fail(FAIL, "道具数量不足");
                if (item.getIntValue("type") == 1) return fail(FAIL, "礼物请在房间或私聊中赠送");
                item.put("quantity", item.getIntValue("quantity") - quantity);
                JSONObject d = new JSONObject(true);
                d.put("quantity", item.getIntValue("quantity"));
                d.put("back_member_no", me.getString("member_no"));
                return ok(d);
            }
            case "/user/send_room_backpack_gift": {
                // A gift from the backpack to each receiver (to_uid, comma separated); the answer's
                // quantity is what is left of it.
                if (me == null) return new Reply(401, null, "请重新登录");
                JSONObject item = backpackItem(c.uid, p.getOrDefault("prop_id", ""));
                String[] to = p.getOrDefault("to_uid", "").split(",");
                for (String id : to) if (!users.containsKey(id)) return new Reply(FAIL, null, "用户不存在");
                int quantity = Integer.parseInt(p.getOrDefault("quantity", "1"));
                if (item == null || item.getIntValue("type") != 1 || quantity <= 0 || item.getIntValue("quantity") < quantity * to.length)
                    return new Reply(FAIL, null, "背包礼物数量不足");
                item.put("quantity", item.getIntValue("quantity") - quantity * to.length);
                JSONObject gift = new JSONObject(true);
                gift.put("id", item.getString("id"));
                gift.put("gift_name", item.getString("gift_name"));
                gift.put("img", item.getString("img"));
                gift.put("price", item.getLongValue("diamond"));
                gift.put("currency_type", 1);
                long value = item.getLongValue("diamond") * quantity;
                for (String id : to) received(id, gift, quantity, value);
                seatCharm(p.get("room_num"), c.uid, to, value);
                pushGift(me, gift, to, p);
                JSONObject w = wallets.get(c.uid), wallet = new JSONObject(true), d = new JSONObject(true);
                wallet.put("diamond", String.valueOf(w.getLongValue("diamond")));
                wallet.put("score", String.valueOf(w.getLongValue("integral")));
                d.put("quantity", item.getIntValue("quantity"));
                d.put("wallet", wallet);
                return ok(d);
            }
            // dynamic: its detail, likes and comments (failures in message only: the Retrofit stack reads them)
            case "/dynamic/detail": {
                JSONObject d = dynamic(p.get("id"));
                if (d == null) return new Reply(FAIL, null, "动态不存在");
                return ok(dynamicView(d, me, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("size", "10"))));
            }
            case "/dynamic/favour": {
                // status 1 likes, 2 takes the like back.
                if (me == null) return new Reply(401, null, "请重新登录");
                JSONObject d = dynamic(p.get("id"));
                if (d == null) return new Reply(FAIL, null, "动态不存在");
                d.getJSONArray("favours").remove(c.uid);
                if ("1".equals(p.get("status"))) d.getJSONArray("favours").add(c.uid);
                return ok("操作成功");
            }
            case "/dynamic/comment/publish": {
                // A comment on the dynamic (id), or a reply to one of its comments (comment_id).
                if (me == null) return new Reply(401, null, "请重新登录");
                JSONObject d = dynamic(p.get("id"));
                if (d == null) return new Reply(FAIL, null, "动态不存在");
                if (p.getOrDefault("content", "").trim().isEmpty()) return new Reply(FAIL, null, "请输入评论内容");
                JSONObject to = null;
                for (Object o : d.getJSONArray("comments")) if (((JSONObject) o).getString("id").equals(p.get("comment_id"))) to = (JSONObject) o;
                if (p.get("comment_id") != null && to == null) return new Reply(FAIL, null, "评论不存在");
                JSONObject comment = new JSONObject(true);
                comment.put("id", String.valueOf(nextId++));
                comment.put("uid", c.uid);
                comment.put("content", p.get("content"));
                comment.put("created_at", System.currentTimeMillis() / 1000);
                if (to != null) {
                    comment.put("parent", to.getString("parent") != null ? to.getString("parent") : to.getString("id"));
                    comment.put("to_uid", to.getString("uid"));
                }
                d.getJSONArray("comments").add(comment);
                return ok("评论成功");
            }
            case "/dynamic/comment/children_list": {
                // A page of the replies after a comment's first three, which come with the detail.
                JSONObject d = null;
                for (JSONObject o : dynamics)
                    for (Object k : o.getJSONArray("comments")) if (((JSONObject) k).getString("id").equals(p.get("id"))) d = o;
                if (d == null) return new Reply(FAIL, null, "评论不存在");
                JSONArray all = replies(d, p.get("id"));
                int size = Integer.parseInt(p.getOrDefault("size", "10")), page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                return ok(pageOf(all.subList(Math.min(3, all.size()), all.size()), page, size));
            }
            case "/dynamic/comment/delete": {
                // The comment's writer or the dynamic's may delete it; its replies go with it.
                if (me == null) return new Reply(401, null, "请重新登录");
                for (JSONObject d : dynamics) {
                    for (Object o : d.getJSONArray("comments")) {
                        JSONObject k = (JSONObject) o;
                        if (!k.getString("id").equals(p.get("id"))) continue;
                        if (!c.uid.equals(k.getString("uid")) && !c.uid.equals(d.getString("uid"))) return new Reply(FAIL, null, "没有权限");
                        d.getJSONArray("comments").removeIf(x -> k.getString("id").equals(((JSONObject) x).getString("id"))
                                || k.getString("id").equals(((JSONObject) x).getString("parent")));
                        return ok("删除成功");
                    }
                }
                return new Reply(FAIL, null, "评论不存在");
            }
            case "/dynamic/delete": {
                if (me == null) return new Reply(401, null, "请重新登录");
                JSONObject d = dynamic(p.get("id"));
                if (d == null) return new Reply(FAIL, null, "动态不存在");
                if (!c.uid.equals(d.getString("uid"))) return new Reply(FAIL, null, "没有权限");
                dynamics.remove(d);
                return ok("删除成功");
            }
            default:
                return unknown(c);
        }
    }

    // room-rank: the room's time rank (rooms and their owners by the gifts given in the rooms), the
    // guards (bought for a time with a guard gift sent to the owner) and the fans team (joined once
    // with its gift, whose diamonds are the member's exp).
    /** Guards, "room:uid:type" -> {room, uid, type, since, bought, expired (ms), diamond}; fans teams, room -> {uid: exp}. */
    public final Map<String, JSONObject> guards = new LinkedHashMap<>();
    public final Map<String, JSONObject> fansTeams = new LinkedHashMap<>();
    private static final long DAY = 24L * 3600 * 1000;
    /** The guard kinds on offer (the first tab: type 2, the seats 1-3; then type 1) and the fans team's price. */
    public final JSONArray guardPrizes = JSON.parseArray("[{name:'金牌守护',type:2,right_list:[{name:'专属麦位',icon:''}],"
            + "price_list:[{diamond:3000,unit:'月',time:" + 30 * DAY + ",gift_id:'guard-2-30'}]},"
            + "{name:'银牌守护',type:1,right_list:[{name:'守护麦位',icon:''}],"
            + "price_list:[{diamond:1000,unit:'月',time:" + 30 * DAY + ",gift_id:'guard-1-30'}]}]");
    public long fansTeamPrice = 100;
    private static final String FANS_GIFT = "fans-team";

    /** The guard price or fans-team gift a gift send names, if it is one ({diamond, time, type} / {diamond}). */
    private JSONObject rankGift(Call c) {
        if (!"/user/send_room_gift".equals(c.route)) return null;
        String id = c.params.getOrDefault("gift_id", "");
        if (FANS_GIFT.equals(id)) return JSON.parseObject("{diamond:" + fansTeamPrice + "}");
        for (Object k : guardPrizes)
            for (Object o : ((JSONObject) k).getJSONArray("price_list"))
                if (id.equals(((JSONObject) o).getString("gift_id"))) {
                    JSONObject g = ((JSONObject) o).clone();
                    g.put("type", ((JSONObject) k).getIntValue("type"));
                    return g;
                }
        return null;
    }

    private long guardValue(String num, String uid) {
        long v = 0;
        for (JSONObject g : guards.values())
            if (g.getString("room").equals(num) && g.getString("uid").equals(uid)) v += g.getLongValue("diamond");
        return v;
    }

    private Reply roomRank(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        String num = p.getOrDefault("room_num", "");
        JSONObject r = rooms.get(num);
        JSONObject gift = rankGift(c);
        if (gift != null) {
            // The guard and fans-team gifts name their receiver as [{userId, sitid}]: the room's owner.
            // Failures carry their text in message only: the Retrofit stack reads data as the reply bean.
            if (me == null) return new Reply(401, null, "请重新登录");
            if (r == null) return new Reply(10001, null, "房间不存在");
            JSONObject team = fansTeams.computeIfAbsent(num, k -> new JSONObject(true));
            if (!gift.containsKey("type") && team.containsKey(c.uid)) return new Reply(FAIL, null, "您已加入粉丝团");
            JSONObject w = wallets.get(c.uid);
            String to = c.params.getOrDefault("to_uid", "");
            long cost = gift.getLongValue("diamond") * (to.startsWith("[") ? JSON.parseArray(to).size() : to.split(",").length);
            if (w.getLongValue("diamond") < cost) return new Reply(50004, null, "钻石余额不足");
            w.put("diamond", w.getLongValue("diamond") - cost);
            if (gift.containsKey("type")) {
                JSONObject g = guards.computeIfAbsent(num + ":" + c.uid + ":" + gift.getIntValue("type"), k -> new JSONObject(true));
                long now = System.currentTimeMillis();
                if (g.isEmpty()) g.put("since", now);
                g.put("room", num);
                g.put("uid", c.uid);
                g.put("type", gift.getIntValue("type"));
                g.put("bought", now);
                g.put("expired", Math.max(now, g.getLongValue("expired")) + gift.getLongValue("time"));
                g.put("diamond", g.getLongValue("diamond") + cost);
            } else {
                team.put(c.uid, cost);
            }
            JSONObject wallet = new JSONObject(true), reply = new JSONObject(true);
            wallet.put("diamond", String.valueOf(w.getLongValue("diamond")));
            wallet.put("score", String.valueOf(w.getLongValue("integral")));
            reply.put("quantity", 1);
            reply.put("wallet", wallet);
            return ok(reply);
        }
        switch (c.route) {
            case "/live/live_hour_rank/roomTitle":
                // The tabs after the app's own overall one; the stand-in keeps no periods: every tab ranks all gifts.
                return ok(JSON.parseArray("[{type:1,typeName:'小时榜'}]"));
            case "/live/live_hour_rank/list": {
                // ROOM: the open rooms by the gifts given in them; ANCHOR: their owners (room_num is the owner's uid).
                boolean anchor = "ANCHOR".equals(p.get("titleTypeEnum"));
                List<JSONObject> open = new ArrayList<>(rooms.values());
                open.removeIf(o -> roomGifts(o) == 0);
                open.sort((a, b) -> Long.compare(roomGifts(b), roomGifts(a)));
                JSONArray rows = new JSONArray();
                JSONObject mine = new JSONObject(true);
                mine.put("rank", 0);
                for (JSONObject o : open) {
                    JSONObject u = users.get(o.getString("uid")), row = new JSONObject(true);
                    row.put("room_num", Integer.parseInt(anchor ? u.getString("id") : o.getString("room_num")));
                    row.put("room_state", o.getIntValue("room_state") == 2 ? 2 : 1);
                    row.put("name", anchor ? u.getString("nickname") : o.getString("name"));
                    row.put("thumb", anchor ? u.getString("avatar") : o.getString("thumb"));
                    row.put("sex", u.getIntValue("sex"));
                    row.put("rank", rows.size() + 1);
                    row.put("gap", rows.isEmpty() ? 0 : roomGifts(open.get(rows.size() - 1)) - roomGifts(o));
                    rows.add(row);
                    if (anchor ? u.getString("id").equals(c.uid) : o.getString("room_num").equals(num)) mine = row;
                }
                JSONObject d = new JSONObject(true);
                // The room first now: the stand-in keeps no earlier hours.
                d.put("latest_first_room", rows.isEmpty() ? new JSONArray() : new JSONArray(rows.subList(0, 1)));
                d.put("hot_rank", rows);
                d.put("my_hot_rank", mine);
                return ok(d);
            }
            case "/live/guard/index":
            case "/live/guard/rank": {
                if (r == null) return new Reply(10001, null, "房间不存在");
                JSONObject owner = users.get(r.getString("uid")), d = new JSONObject(true);
                long now = System.currentTimeMillis();
                java.util.Set<String> held = new java.util.LinkedHashSet<>();
                for (JSONObject g : guards.values()) if (g.getString("room").equals(num) && g.getLongValue("expired") > now) held.add(g.getString("uid"));
                d.put("guard_name", owner.getString("nickname"));
                d.put("avatar", owner.getString("avatar"));
                d.put("guard_num", held.size());
                if (c.route.endsWith("/index")) {
                    // The caller's expiry of each kind, null when not held.
                    JSONArray prizes = (JSONArray) guardPrizes.clone();
                    for (int i = 0; i < prizes.size(); i++) {
                        JSONObject k = prizes.getJSONObject(i).clone();
                        JSONObject g = guards.get(num + ":" + c.uid + ":" + k.getIntValue("type"));
                        k.put("expired", g == null || g.getLongValue("expired") <= now ? null : g.getLongValue("expired"));
                        prizes.set(i, k);
                    }
                    d.put("prize_list", prizes);
                    return ok(d);
                }
                // Type 1 all guards, 2 those who bought this week; by the diamonds spent on guards, 20 a page.
                JSONArray rows = new JSONArray();
                JSONObject mine = null;
                held.stream().filter(uid -> !"2".equals(p.get("type")) || guards.values().stream().anyMatch(g ->
                                g.getString("room").equals(num) && g.getString("uid").equals(uid) && g.getLongValue("bought") > now - 7 * DAY))
                        .sorted((a, b) -> Long.compare(guardValue(num, b), guardValue(num, a))).forEach(uid -> {
                            JSONObject u = users.get(uid), row = new JSONObject(true);
                            long since = guards.values().stream().filter(g -> g.getString("room").equals(num) && g.getString("uid").equals(uid))
                                    .mapToLong(g -> g.getLongValue("since")).min().orElse(now);
                            row.put("uid", uid);
                            row.put("nickname", u.getString("nickname"));
                            row.put("avatar", u.getString("avatar"));
                            row.put("rank", String.valueOf(rows.size() + 1));
                            row.put("diamond", guardValue(num, uid));
                            row.put("guard_num", String.valueOf(guardValue(num, uid)));
                            row.put("guard_day", String.valueOf((now - since) / DAY + 1));
                            rows.add(row);
                        });
                for (Object o : rows) if (((JSONObject) o).getString("uid").equals(c.uid)) mine = (JSONObject) o;
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                d.put("rank_list", pageOf(rows, page, 20));
                d.put("my_rank", mine);
                return ok(d);
            }
            case "/fans_team/config":
            case "/fans_team/rank":
            case "/fans_team/task": {
                if (r == null) return new Reply(10001, null, "房间不存在");
                JSONObject owner = users.get(r.getString("uid")), d = new JSONObject(true);
                JSONObject team = fansTeams.computeIfAbsent(num, k -> new JSONObject(true));
                // Members by exp (the diamonds of their fans-team gifts); a level per 1000 exp.
                List<String> members = new ArrayList<>(team.keySet());
                members.sort((a, b) -> Long.compare(team.getLongValue(b), team.getLongValue(a)));
                JSONArray avatars = new JSONArray(), rows = new JSONArray();
                for (String uid : members) {
                    JSONObject u = users.get(uid), row = new JSONObject(true);
                    avatars.add(u.getString("avatar"));
                    row.put("uid", uid);
                    row.put("nickname", u.getString("nickname"));
                    row.put("avatar", u.getString("avatar"));
                    row.put("name", owner.getString("nickname"));
                    row.put("level", 1 + team.getLongValue(uid) / 1000);
                    row.put("exp", String.valueOf(team.getLongValue(uid)));
                    row.put("status", 1);
                    rows.add(row);
                }
                d.put("fans_team_name", owner.getString("nickname"));
                d.put("fans_team_avatar", owner.getString("avatar"));
                d.put("fans_team_num", members.size());
                d.put("fans_team_avatar_list", avatars);
                if (c.route.endsWith("/config")) {
                    d.put("price", fansTeamPrice);
                    d.put("gift_id", FANS_GIFT);
                    d.put("right_list", JSON.parseArray("[{name:'粉丝铭牌',icon:''}]"));
                } else if (c.route.endsWith("/rank")) {
                    int page = Integer.parseInt(p.getOrDefault("page", "1"));
                    d.put("list", pageOf(rows, page, 20));
                } else {
                    if (!team.containsKey(c.uid)) return new Reply(FAIL, null, "您还未加入粉丝团");
                    long exp = team.getLongValue(c.uid);
                    JSONObject info = new JSONObject(true);
                    info.put("level", String.valueOf(1 + exp / 1000));
                    info.put("exp", String.valueOf(exp));
                    info.put("name", owner.getString("nickname"));
                    info.put("gap_next_exp", String.valueOf(1000 - exp % 1000));
                    info.put("status", 1);
                    info.put("rank", String.valueOf(members.indexOf(c.uid) + 1));
                    d.put("my_fans_team_info", info);
                    JSONObject task = new JSONObject(true);
                    task.put("name", "赠送粉丝团礼物");
                    task.put("exp", String.valueOf(fansTeamPrice));
                    task.put("icon", "");
                    task.put("status", exp > 0 ? "1" : "0"); // the join gift counts
                    d.put("task_list", java.util.Collections.singletonList(task));
                }
                return ok(d);
            }
            default:
                return unknown(c);
        }
    }

    /** The diamonds given in a room (its prestige record). */
    private static long roomGifts(JSONObject room) {
        JSONObject given = room.getJSONObject("given");
        return given == null ? 0 : given.values().stream().mapToLong(v -> ((Number) v).longValue()).sum();
    }
    // end room-rank

    // room-pk: seat PK. An invitation (push 1201) waits for the user asked; accepted, the PK runs for
    // its time in the room's "pk" attribute, its gifts counting, then ends (push 1202); refused, push 1203.
    /** PK lengths on offer (ms) and the PKs by id ({id, room_num, from, to, time, pkType, state, endTime, num:{uid: n}}). */
    public final List<Long> seatPkTimes = new java.util.ArrayList<>(java.util.Arrays.asList(60000L, 180000L, 300000L));
    public final Map<String, JSONObject> seatPks = new LinkedHashMap<>();
    private int nextSeatPk = 1;
    private static long lastSeatPkTime;
    private final java.util.Timer seatPkTimer = new java.util.Timer("seat-pk", true);

    private Reply seatPk(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        if (me == null) return fail(401, "请重新登录");
        if (c.route.equals("/live/seat_pk/invite/response")) {
            JSONObject pk = seatPks.get(p.get("id"));
            if (pk == null || !"invited".equals(pk.getString("state"))) return fail(FAIL, "邀请已失效");
            if (!c.uid.equals(pk.getString("to"))) return fail(FAIL, "没有权限");
            if (!"1".equals(p.get("type"))) {
                seatPks.remove(pk.getString("id"));
                seatPkPush(pk, 1203, users.get(pk.getString("to")).getString("nickname") + "拒绝了PK邀请");
                return ok(new JSONObject());
            }
            pk.put("state", "running");
            pk.put("endTime", System.currentTimeMillis() + pk.getLongValue("time"));
            seatPkAttr(pk.getString("room_num"));
            seatPkTimer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    endSeatPk(pk.getString("id"));
                }
            }, pk.getLongValue("time"));
            return ok(new JSONObject());
        }
        JSONObject r = rooms.get(p.get("room_num"));
        if (r == null) return fail(10001, "房间不存在");
        if (c.route.equals("/live/seat_pk/current")) {
            JSONArray list = new JSONArray();
            for (JSONObject pk : seatPks.values()) {
                if (!"running".equals(pk.getString("state")) || !r.getString("room_num").equals(pk.getString("room_num"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("end_time", pk.getLongValue("endTime"));
                row.put("from", seatPkSide(pk, "from"));
                row.put("to", seatPkSide(pk, "to"));
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("pk_list", list);
            data.put("pk_time", seatPkTimes);
            return ok(data);
        }
        // An empty from_uid: the inviter is the first of the pair (a PK of two others is pkType 2).
        String from = p.get("from_uid") == null || p.get("from_uid").isEmpty() ? c.uid : p.get("from_uid");
        String to = p.get("to_uid");
        if (!seatPkOnSeat(r, from) || !seatPkOnSeat(r, to) || from.equals(to)) return fail(FAIL, "有人已不在麦上~请重新选择~");
        for (JSONObject pk : seatPks.values()) {
            if (pk.getString("room_num").equals(r.getString("room_num")) && (from.equals(pk.getString("from"))
                    || from.equals(pk.getString("to")) || to.equals(pk.getString("from")) || to.equals(pk.getString("to"))))
                return fail(FAIL, "对方已在PK中");
        }
        long time = Long.parseLong(p.getOrDefault("time", "0"));
        if (!seatPkTimes.contains(time)) return fail(FAIL, "请选择PK时长");
        JSONObject pk = new JSONObject(true);
        pk.put("id", String.valueOf(nextSeatPk++));
        pk.put("room_num", r.getString("room_num"));
        pk.put("from", from);
        pk.put("to", to);
        pk.put("time", time);
        pk.put("pkType", from.equals(c.uid) ? 1 : 2);
        pk.put("state", "invited");
        pk.put("num", new JSONObject());
        seatPks.put(pk.getString("id"), pk);
        seatPkPush(pk, 1201, null);
        return ok(new JSONObject());
    }

    /** The service side: a running seat PK ends (its timer, or a test); the higher count wins, "0" a draw. */
    public synchronized void endSeatPk(String id) {
        JSONObject pk = seatPks.remove(id);
        if (pk == null || !"running".equals(pk.getString("state"))) return;
        JSONObject num = pk.getJSONObject("num");
        long a = num.getLongValue(pk.getString("from")), b = num.getLongValue(pk.getString("to"));
        pk.put("win_uid", a == b ? "0" : a > b ? pk.getString("from") : pk.getString("to"));
        seatPkAttr(pk.getString("room_num"));
        JSONObject winner = users.get(pk.getString("win_uid"));
        seatPkPush(pk, 1202, winner == null ? "PK结束，平局" : "PK结束，" + winner.getString("nickname") + "获胜");
    }

    private void seatPkGift(String roomNum, String[] to, long value) {
        for (JSONObject pk : seatPks.values()) {
            if (!"running".equals(pk.getString("state")) || !pk.getString("room_num").equals(roomNum)) continue;
            JSONObject num = pk.getJSONObject("num");
            for (String id : to) if (id.equals(pk.getString("from")) || id.equals(pk.getString("to"))) num.put(id, num.getLongValue(id) + value);
            seatPkAttr(roomNum);
        }
    }

    private static boolean seatPkOnSeat(JSONObject room, String uid) {
        JSONArray seats = room.getJSONArray("seats");
        return uid != null && seats != null && seats.stream().anyMatch(o -> uid.equals(((JSONObject) o).getString("user")));
    }

    /** One side as the current list reads it ({num, avatar, uid}); its seat number stands in num. */
    private JSONObject seatPkSide(JSONObject pk, String side) {
        JSONObject u = users.get(pk.getString(side)), s = new JSONObject(true);
        s.put("uid", Long.parseLong(u.getString("id")));
        s.put("avatar", u.getString("avatar"));
        s.put("num", pk.getJSONObject("num").getLongValue(u.getString("id")));
        s.put("nickname", u.getString("nickname"));
        return s;
    }

    /** The room's "pk" group attribute: its running PKs ({endTime, index, from, to}), counts as text. */
    private void seatPkAttr(String roomNum) {
        JSONArray list = new JSONArray();
        for (JSONObject pk : seatPks.values()) {
            if (!"running".equals(pk.getString("state")) || !pk.getString("room_num").equals(roomNum)) continue;
            JSONObject row = new JSONObject(true);
            row.put("endTime", pk.getLongValue("endTime"));
            row.put("index", list.size());
            for (String side : new String[]{"from", "to"}) {
                JSONObject s = seatPkSide(pk, side);
                s.put("uid", s.getString("uid"));
                s.put("num", s.getString("num"));
                row.put(side, s);
            }
            list.add(row);
        }
        // The room reads "pk" again when the "ext" attribute's pTime has grown.
        JSONObject ext = new JSONObject(true);
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().getGroupAttributes(roomNum, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> all) {
                        if (all.get("ext") != null) ext.putAll(JSON.parseObject(all.get("ext")));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // Above any earlier PK time of this process too: the rooms' readers outlive a server.
        lastSeatPkTime = Math.max(Math.max(lastSeatPkTime, ext.getLongValue("pTime")) + 1, System.currentTimeMillis());
        ext.put("pTime", lastSeatPkTime);
        ext.putIfAbsent("cTime", ext.getLongValue("pTime"));
        ext.putIfAbsent("stage", 1);
        ext.putIfAbsent("stageEnd", 0);
        Map<String, String> attrs = new LinkedHashMap<>();
        attrs.put("pk", list.toJSONString());
        attrs.put("ext", ext.toJSONString());
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().putAttributes(roomNum, attrs);
    }

    /** Pushes {type, data: the PK as RoomSeatPkEntity reads it, with its public-screen line} to the room's group. */
    private void seatPkPush(JSONObject pk, int type, String line) {
        JSONObject data = new JSONObject(true);
        data.put("id", pk.getString("id"));
        data.put("pkType", pk.getIntValue("pkType"));
        data.put("win_uid", pk.getString("win_uid"));
        data.put("from", seatPkSide(pk, "from"));
        data.put("to", seatPkSide(pk, "to"));
        if (line != null) {
            JSONObject message = new JSONObject(true);
            message.put("content", line);
            message.put("defColor", "#FFFFFF");
            data.put("message", message);
        }
        JSONObject push = new JSONObject(true);
        push.put("type", type);
        push.put("data", data);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData(pk.getString("room_num"),
                push.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    // room-xpk: cross-room PK. A room's manager invites a room open to it (cross_pk_switch 2): the room
    // asked is pushed the invitation (1100); its seat 0/1 holder accepts and both rooms get the start
    // (1101: the other room, its seated users, the end time); gifts given in either room count for it
    // (1102); at the end both get the result (1103) and the punishment stage (1104), then waiting
    // again (1105). 1106: the other room's audio switched in the caller's room; 1107: the PK state a
    // room asks for when it comes back.
    /** Cross PKs by id ({id, from, to: room nums, duration: minutes, state: invited|running|punish, endTime, score/given/mic by room}). */
    public final Map<String, JSONObject> crossPks = new LinkedHashMap<>();
    public long crossPkPunishment = 180000L;
    private int nextCrossPk = 1;
    private final java.util.Timer crossPkTimer = new java.util.Timer("cross-pk", true);

    private Reply crossPk(Call c, JSONObject me) {
        Map<String, String> p = c.params;
        if (me == null) return fail(401, "请重新登录");
        String route = c.route.substring("/live/cross/pk/".length());
        if (route.equals("WaitingList")) {
            JSONArray list = new JSONArray();
            for (JSONObject r : rooms.values()) {
                if (r.getIntValue("cross_pk_switch") != 2 || c.uid.equals(r.getString("uid")) || crossPkOf(r.getString("room_num")) != null) continue;
                JSONObject row = new JSONObject(true);
                row.put("room_id", r.getIntValue("room_num"));
                row.put("room_name", r.getString("name"));
                row.put("room_cover", r.getString("thumb"));
                list.add(row);
            }
            return ok(list);
        }
        if (route.equals("findRoom")) {
            for (JSONObject r : rooms.values()) {
                if (!r.getString("room_num").equals(p.get("niceNum")) && !String.valueOf(p.get("niceNum")).equals(r.getString("nice_num"))) continue;
                JSONObject found = new JSONObject(true);
                found.put("roomId", r.getIntValue("room_num"));
                found.put("roomName", r.getString("name"));
                found.put("roomCover", r.getString("thumb"));
                return ok(found);
            }
            return fail(FAIL, "未找到该房间");
        }
        JSONObject r = rooms.get(first(p, "roomId", "room_num"));
        if (r == null) return fail(FAIL, "房间不存在");
        String num = r.getString("room_num");
        JSONObject pk = crossPkOf(num);
        switch (route) {
            case "switch":
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                r.put("cross_pk_switch", "true".equals(p.get("open")) ? 2 : 1);
                return ok("设置成功");
            case "invite": {
                JSONObject to = rooms.get(p.get("toRoomId"));
                if (!manages(r, me)) return fail(FAIL, "没有权限");
                if (to == null || to == r) return fail(FAIL, "房间不存在");
                if (to.getIntValue("cross_pk_switch") != 2) return fail(FAIL, "对方未开启跨房PK");
                // A room's new invitation replaces its earlier one still unanswered.
                crossPks.values().removeIf(o -> "invited".equals(o.getString("state")) && num.equals(o.getString("from")));
                if (crossPkOf(num) != null || crossPkOf(to.getString("room_num")) != null) return fail(FAIL, "对方正在PK中");
                pk = new JSONObject(true);
                pk.put("id", String.valueOf(nextCrossPk++));
                pk.put("from", num);
                pk.put("to", to.getString("room_num"));
                pk.put("duration", Integer.parseInt(p.getOrDefault("duration", "5")));
                pk.put("state", "invited");
                for (String k : new String[]{"score", "given", "mic"}) pk.put(k, new JSONObject());
                crossPks.put(pk.getString("id"), pk);
                JSONObject invitation = new JSONObject(true);
                invitation.put("cover", r.getString("thumb"));
                invitation.put("roomName", r.getString("name"));
                invitation.put("roomId", num);
                invitation.put("niceNum", r.getString("nice_num"));
                crossPkPush(pk.getString("to"), 1100, invitation);
                return ok("邀请已发送");
            }
            case "operate": {
                // roomId: the inviter; toRoomId: the room asked, whose seat 0/1 holder answers.
                String to = p.get("toRoomId");
                if (pk == null || !"invited".equals(pk.getString("state")) || !pk.getString("to").equals(to)) return fail(FAIL, "邀请已失效");
                if (!crossPkHost(rooms.get(to), c.uid)) return fail(FAIL, "没有权限");
                if (!"true".equals(p.get("operate"))) {
                    crossPks.remove(pk.getString("id"));
                    return ok("已拒绝");
                }
                pk.put("state", "running");
                pk.put("endTime", System.currentTimeMillis() + pk.getLongValue("duration") * 60000);
                for (String side : new String[]{num, to}) {
                    pk.getJSONObject("mic").put(side, true);
                    JSONObject start = new JSONObject(true);
                    start.put("roomId", Integer.parseInt(crossPkOther(pk, side)));
                    start.put("endTime", pk.getLongValue("endTime"));
                    start.put("pkUsersList", crossPkSeated(crossPkOther(pk, side), pk));
                    crossPkPush(side, 1101, start);
                }
                String id = pk.getString("id");
                crossPkTimer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        endCrossPk(id);
                    }
                }, pk.getLongValue("duration") * 60000);
                return ok("已接受");
            }
            case "end":
                if (pk == null || !"running".equals(pk.getString("state"))) return fail(FAIL, "当前没有进行中的PK");
                endCrossPk(pk.getString("id"));
                return ok(new JSONObject());
            case "quitPk":
            case "quitPunishment":
                // Quitting a running PK loses it.
                if (pk == null) return fail(FAIL, "当前没有PK");
                if (route.equals("quitPk") && "running".equals(pk.getString("state"))) {
                    pk.getJSONObject("score").put(num, -1);
                    for (String side : new String[]{pk.getString("from"), pk.getString("to")}) crossPkPush(side, 1103, crossPkResult(pk, side));
                }
                endCrossPunishment(pk.getString("id"));
                return ok(new JSONObject());
            case "switchAudio": {
                // roomId is the other room: the caller's room hears it or not.
                if (pk == null) return fail(FAIL, "当前没有PK");
                String mine = crossPkOther(pk, num);
                pk.getJSONObject("mic").put(mine, "true".equals(p.get("open")));
                JSONObject audio = new JSONObject(true);
                audio.put("openVoice", p.get("open"));
                crossPkPush(mine, 1106, audio);
                return ok(new JSONObject());
            }
            case "queryRoomPKState": {
                String state = pk == null ? "" : pk.getString("state");
                JSONObject into = new JSONObject(true);
                into.put("status", "running".equals(state) ? 3 : "punish".equals(state) ? 4 : 1);
                String other = pk == null || "invited".equals(state) ? null : crossPkOther(pk, num);
                into.put("roomId", other == null ? 0 : Integer.parseInt(other));
                into.put("endTime", other == null ? 0 : pk.getLongValue("endTime"));
                into.put("isOpenMic", other != null && pk.getJSONObject("mic").getBooleanValue(num) ? 1 : 0);
                crossPkScores(into, pk, num, other);
                into.put("pkUsersList", other == null ? new JSONArray() : crossPkSeated(other, pk));
                crossPkPush(num, 1107, into);
                return ok(into);
            }
            default:
                return unknown(c);
        }
    }

    /** The service side: a running cross PK ends (its timer, /end, or a test); both rooms get the result and the punishment stage. */
    public synchronized void endCrossPk(String id) {
        JSONObject pk = crossPks.get(id);
        if (pk == null || !"running".equals(pk.getString("state"))) return;
        pk.put("state", "punish");
        pk.put("endTime", System.currentTimeMillis() + crossPkPunishment);
        JSONObject punishment = new JSONObject(true);
        punishment.put("punishmentTime", String.valueOf(pk.getLongValue("endTime")));
        for (String side : new String[]{pk.getString("from"), pk.getString("to")}) {
            crossPkPush(side, 1103, crossPkResult(pk, side));
            crossPkPush(side, 1104, punishment);
        }
        crossPkTimer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                endCrossPunishment(id);
            }
        }, crossPkPunishment);
    }

    /** The PK is over for both rooms: they wait for the next one. */
    public synchronized void endCrossPunishment(String id) {
        JSONObject pk = crossPks.remove(id);
        if (pk == null) return;
        for (String side : new String[]{pk.getString("from"), pk.getString("to")}) crossPkPush(side, 1105, null);
    }

    private void crossPkGift(String roomNum, String uid, long value) {
        JSONObject pk = roomNum == null ? null : crossPkOf(roomNum);
        if (pk == null || !"running".equals(pk.getString("state"))) return;
        pk.getJSONObject("score").put(roomNum, pk.getJSONObject("score").getLongValue(roomNum) + value);
        JSONObject given = pk.getJSONObject("given").getJSONObject(roomNum);
        if (given == null) pk.getJSONObject("given").put(roomNum, given = new JSONObject(true));
        given.put(uid, given.getLongValue(uid) + value);
        for (String side : new String[]{pk.getString("from"), pk.getString("to")}) {
            String other = crossPkOther(pk, side);
            JSONObject change = new JSONObject(true);
            change.put("roomId", other);
            change.put("pkUsersList", crossPkSeated(other, pk));
            crossPkScores(change, pk, side, other);
            crossPkPush(side, 1102, change);
        }
    }

    private JSONObject crossPkOf(String roomNum) {
        for (JSONObject pk : crossPks.values()) if (roomNum.equals(pk.getString("from")) || roomNum.equals(pk.getString("to"))) return pk;
        return null;
    }

    private static String crossPkOther(JSONObject pk, String roomNum) {
        return roomNum.equals(pk.getString("from")) ? pk.getString("to") : pk.getString("from");
    }

    private static boolean crossPkHost(JSONObject room, String uid) {
        JSONArray seats = room == null ? null : room.getJSONArray("seats");
        for (int i = 0; seats != null && i < 2; i++) if (uid.equals(seats.getJSONObject(i).getString("user"))) return true;
        return false;
    }

    /** A room's users on seats ({userId, avatar, nickName, seatNum, score: what each gave in the PK}). */
    private JSONArray crossPkSeated(String roomNum, JSONObject pk) {
        JSONArray list = new JSONArray(), seats = rooms.get(roomNum).getJSONArray("seats");
        JSONObject given = pk.getJSONObject("given").getJSONObject(roomNum);
        for (int i = 0; seats != null && i < seats.size(); i++) {
            String uid = seats.getJSONObject(i).getString("user");
            if (uid == null) continue;
            JSONObject u = crossPkUser(uid, given);
            u.put("seatNum", i);
            list.add(u);
        }
        return list;
    }

    private JSONObject crossPkUser(String uid, JSONObject given) {
        JSONObject u = new JSONObject(true);
        u.put("userId", Integer.parseInt(uid));
        u.put("avatar", users.get(uid).getString("avatar"));
        u.put("nickName", users.get(uid).getString("nickname"));
        u.put("score", given == null ? 0 : given.getLongValue(uid));
        return u;
    }

    /** Both rooms' scores and top givers, as room side sees them (its own first). */
    private void crossPkScores(JSONObject into, JSONObject pk, String side, String other) {
        for (String[] k : new String[][]{{side, "progress", "pkUsersRankList"}, {other, "toProgress", "toPkUsersRankList"}}) {
            JSONArray rank = new JSONArray();
            JSONObject given = k[0] == null || pk == null ? null : pk.getJSONObject("given").getJSONObject(k[0]);
            if (given != null) given.keySet().stream().sorted((a, b) -> Long.compare(given.getLongValue(b), given.getLongValue(a)))
                    .limit(3).forEach(uid -> rank.add(crossPkUser(uid, given)));
            into.put(k[1], k[0] == null || pk == null ? 0 : Math.max(0, pk.getJSONObject("score").getLongValue(k[0])));
            into.put(k[2], rank);
        }
    }

    /** The result as room side shows it: status 1 it won, 2 the other room won, 0 a draw. */
    private JSONObject crossPkResult(JSONObject pk, String side) {
        String other = crossPkOther(pk, side);
        JSONObject result = new JSONObject(true);
        long a = pk.getJSONObject("score").getLongValue(side), b = pk.getJSONObject("score").getLongValue(other);
        result.put("status", a == b ? 0 : a > b ? 1 : 2);
        result.put("cover", rooms.get(side).getString("thumb"));
        result.put("toCover", rooms.get(other).getString("thumb"));
        result.put("roomName", rooms.get(side).getString("name"));
        result.put("toRoomName", rooms.get(other).getString("name"));
        crossPkScores(result, pk, side, other);
        result.put("score", result.remove("progress"));
        result.put("toScore", result.remove("toProgress"));
        return result;
    }

    private static void crossPkPush(String roomNum, int type, Object data) {
        JSONObject push = new JSONObject(true);
        push.put("type", type);
        push.put("data", data);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData(roomNum,
                push.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** home: the calf-love call price ({price, discount_price, discount_status: 1 the discount applies}) and the match orders ({id, uid, status}). */
    public final JSONObject calfLovePrice = JSON.parseObject("{\"price\":\"30\",\"discount_price\":\"20\",\"discount_status\":1}");
    public final List<JSONObject> calfLoveOrders = new CopyOnWriteArrayList<>();
    /** task/system message: the matches a user has left (MATCH_TIMES until the first). */
    public final Map<String, Integer> matchTimes = new java.util.concurrent.ConcurrentHashMap<>();
    static final int MATCH_TIMES = 3;

    /** The fields IRequest adds to every POST; not part of what the app stores. */
    private static final List<String> COMMON = java.util.Arrays.asList("app_version", "os", "model",
            "channel_id", "system_version", "project_id", "request_id", "device_id", "version_name", "t");
}
