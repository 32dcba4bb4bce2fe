// Stand-in for the game SDK's server (the CFGameSDK base URL and its log hosts), run on localhost
// on the served NanoHTTPD. Point the SDK at it with the setting System property "cfgame.server" =
// url(). It issues and checks tokens, lists its own games, serves each game's zip (with an ETag,
// answering 304 to a matching If-None-Match) and the files in it (the game's page and icon), and
// counts uploaded logs and reports.
package com.misalia.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import fi.iki.elonen.NanoHTTPD;

public final class CFGameServer extends NanoHTTPD {
    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    private final Map<String, byte[]> zips = new ConcurrentHashMap<>();
    private final AtomicInteger tokenCount = new AtomicInteger();
    public final AtomicInteger logUploads = new AtomicInteger();
    public final List<String> reports = new ArrayList<>();

    public CFGameServer() {
        super("127.0.0.1", 0);
        // Its games: a full-screen one and a half-screen one.
        addGame(101, "你画我猜", 0, 0x7E57C2);
        addGame(202, "飞行棋", 1, 0x43A047);
    }

    public String url() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    /** The games as its list serves them: each one's page, icon and zip on this server. */
    public List<Map<String, Object>> games() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> game : games) {
            Map<String, Object> row = new HashMap<>(game);
            String base = url() + "/games/" + game.get("g_id");
            row.put("g_icon", base + "/res/icon.png");
            row.put("g_url", base + "/index.html");
            row.put("g_zip_url", base + ".zip");
            list.add(row);
        }
        return list;
    }

    /** A game and its package (its page and a plain icon in its colour), served at /games/<id>.zip. */
    private void addGame(int id, String name, int screenHalf, int colour) {
        Map<String, Object> game = new HashMap<>();
        game.put("g_id", id);
        game.put("g_name", name);
        game.put("screen_half", screenHalf);
        games.add(game);
        BufferedImage icon = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) icon.setRGB(x, y, colour);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>" + name
                    + "</body></html>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("res/icon.png"));
            ImageIO.write(icon, "png", zip);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        zips.put(id + ".zip", bytes.toByteArray());
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/games/")) {
            String name = uri.substring("/games/".length());
            return name.endsWith(".zip") ? serveZip(session, name) : serveFile(name);
        }
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (IOException | ResponseException e) {
            return json(400, "bad body", null);
        }
        JsonObject req = null;
        String body = files.get("postData");
        if (body != null) {
            try {
                req = gson.fromJson(body, JsonObject.class);
            } catch (RuntimeException e) {
                return json(400, "bad json", null);
            }
        }
        switch (uri) {
            case "/sdk/get_token":
                String uid = string(req, "c_uid");
                return uid.isEmpty() ? json(400, "no uid", null) : json(200, "success", issueToken(uid));
            case "/sdk/refresh_token":
                String owner = tokens.remove(string(req, "token"));
                return owner == null ? json(401, "invalid token", null) : json(200, "success", issueToken(owner));
            case "/sdk/get_channel_ext":
                if (!tokens.containsKey(string(req, "token"))) {
                    return json(401, "invalid token", null);
                }
                Map<String, Object> config = new HashMap<>();
                config.put("is_hide_loading", 0);
                Map<String, Object> screen = new HashMap<>();
                screen.put("is_open_close", true);
                config.put("screen", screen);
                return json(200, "success", config);
            case "/sdk/get_game_list":
                if (!tokens.containsKey(string(req, "token"))) {
                    return json(401, "invalid token", null);
                }
                Map<String, Object> list = new HashMap<>();
                list.put("game_list", games());
                return json(200, "success", list);
            case "/game/sdk/client_log/upload":
                logUploads.incrementAndGet();
                return json(200, "success", null);
            case "/game/sdk/client_log/log":
                synchronized (reports) {
                    reports.add(body);
                }
                return json(200, "success", null);
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
        }
    }

    private Map<String, Object> issueToken(String uid) {
        String token = "tk-" + uid + "-" + tokenCount.incrementAndGet();
        tokens.put(token, uid);
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("left_time", 7200);
        data.put("report_log", 0);
        data.put("report_desc", "");
        data.put("report_creator", "");
        return data;
    }

    private Response serveZip(IHTTPSession session, String name) {
        byte[] zip = zips.get(name);
        if (zip == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
        }
        String etag = "\"" + name + "-" + java.util.Arrays.hashCode(zip) + "\"";
        Response response;
        if (etag.equals(session.getHeaders().get("if-none-match"))) {
            response = newFixedLengthResponse(Response.Status.NOT_MODIFIED, "application/zip", "");
        } else {
            response = newFixedLengthResponse(Response.Status.OK, "application/zip",
                    new ByteArrayInputStream(zip), zip.length);
        }
        response.addHeader("ETag", etag);
        return response;
    }

    /** A file of a game's package (<id>/<path in the zip>): the game's page, its icon. */
    private Response serveFile(String name) {
        int slash = name.indexOf('/');
        byte[] zip = slash < 0 ? null : zips.get(name.substring(0, slash) + ".zip");
        if (zip != null) {
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    if (entry.getName().equals(name.substring(slash + 1))) {
                        byte[] data = in.readAllBytes();
                        return newFixedLengthResponse(Response.Status.OK, name.endsWith(".png") ? "image/png"
                                : "text/html", new ByteArrayInputStream(data), data.length);
                    }
                }
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "bad zip");
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
    }

    private Response json(int code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        if (data != null) {
            answer.put("data", data);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(answer));
    }

    private static String string(JsonObject json, String key) {
        return json == null || !json.has(key) || json.get(key).isJsonNull() ? "" : json.get(key).getAsString();
    }
}
