// Stand-in for the game SDK's server (the CFGameSDK base URL and its log hosts), run on localhost
// on the served NanoHTTPD. Point the SDK at it with the setting System property "cfgame.server" =
// url(). It issues and checks tokens, keeps the game list the caller adds, serves each game's zip
// (with an ETag, answering 304 to a matching If-None-Match) and counts uploaded logs and reports.
package com.misalia.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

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
    }

    public String url() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    /** Adds a game to the list; its package is served at /games/<id>.zip. */
    public synchronized void addGame(int id, String name, String gameUrl, byte[] zip, int screenHalf) {
        Map<String, Object> game = new HashMap<>();
        game.put("g_id", id);
        game.put("g_name", name);
        game.put("g_icon", "");
        game.put("g_url", gameUrl);
        game.put("g_zip_url", zip == null ? "" : url() + "/games/" + id + ".zip");
        game.put("screen_half", screenHalf);
        games.add(game);
        if (zip != null) {
            zips.put(id + ".zip", zip);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/games/")) {
            return serveZip(session, uri.substring("/games/".length()));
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
                synchronized (this) {
                    list.put("game_list", new ArrayList<>(games));
                }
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
