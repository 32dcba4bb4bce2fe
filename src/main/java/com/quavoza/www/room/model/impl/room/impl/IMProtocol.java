/*
 * Converts between the room's IM group attributes and objects. Seats, charm and PK lists and the
 * stage are read out of the attribute map, and a seat is written back as one "seat"+index entry.
 * Custom messages and signalling payloads are also built or parsed here. Each reader tolerates a
 * null map, a missing key and malformed JSON, logging the bad text and returning a default instead
 * of throwing. One shared Gson instance does the object mapping, and org.json handles the small
 * fixed bodies.
 */
package com.quavoza.www.room.model.impl.room.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavoza.www.net.bean.StageBean;
import com.quavoza.www.net.bean.resp.RoomSeatCharm;
import com.quavoza.www.net.bean.resp.RoomSeatPk;
import com.quavoza.www.room.model.impl.base.SeatInfo;
import com.quavoza.www.room.model.impl.base.TRTCLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The voice room's IM protocol. The room is an IM group whose attributes hold its state:
 * "seat0".."seatN" one seat each (a SeatInfo as JSON), "charm" the seats' charm list, "pk" the
 * seat PK list and "ext" the stage, timestamps and team PK. Custom group messages carry
 * {version "1.0", action 301, command, message}.
 */
public class IMProtocol {
    private static final String TAG = "IMProtocol";
    public static final String KEY_SEAT = "seat";
    public static final String KEY_CHARM = "charm";
    public static final String KEY_PK = "pk";
    public static final String KEY_EXT = "ext";
    public static final String VERSION = "1.0";
    public static final int ACTION_CUSTOM = 301;

    private static final Gson GSON = new Gson();

    /**
     * Builds a one-entry map for writing a single seat; for example, index 2 gives key "seat2"
     * holding the seat's JSON.
     */
    public static HashMap<String, String> getSeatInfoJsonStr(int index, SeatInfo seatInfo) {
        HashMap<String, String> map = new HashMap<>();
        getSeatInfoJsonStr(index, seatInfo, map);
        return map;
    }

    /**
     * Adds to a caller's map, so several seats can go into one attribute update; an existing key
     * for the same index is overwritten.
     */
    public static void getSeatInfoJsonStr(int index, SeatInfo seatInfo, Map<String, String> map) {
        map.put(KEY_SEAT + index, GSON.toJson(seatInfo));
    }

    /**
     * The seats in index order, read from "seat0" up to the first missing index (at most
     * {@code size} of them).
     */
    public static List<SeatInfo> getSeatListFromAttr(Map<String, String> attrMap, int size) {
        List<SeatInfo> list = new ArrayList<>();
        if (attrMap == null) {
            return list;
        }
        // Stops at the first gap: with size 8 and only seat0, seat1 and seat3 present, two seats
        // come back.
        for (int i = 0; i < size; i++) {
            String json = attrMap.get(KEY_SEAT + i);
            if (json == null) {
                break;
            }
            SeatInfo info = null;
            try {
                info = GSON.fromJson(json, SeatInfo.class);
            } catch (Exception e) {
                TRTCLogger.e(TAG, "seat " + i + " json error: " + json);
            }
            // Unparsable JSON, or JSON that Gson turns into null, becomes an empty SeatInfo so
            // later seats keep their index in the list.
            list.add(info != null ? info : new SeatInfo());
        }
        return list;
    }

    /** The dating stage from "ext" (stage 1 when absent). */
    public static StageBean getStageFromAttr(Map<String, String> attrMap) {
        // Starts from StageBean's own field defaults, which any missing key or malformed ext
        // leaves in place.
        StageBean stageBean = new StageBean();
        String ext = attrMap == null ? null : attrMap.get(KEY_EXT);
        if (!TextUtils.isEmpty(ext)) {
            try {
                JSONObject json = new JSONObject(ext);
                stageBean.stage = json.optInt("stage", stageBean.stage);
                stageBean.stageEnd = json.optLong("stageEnd", stageBean.stageEnd);
            } catch (JSONException e) {
                TRTCLogger.e(TAG, "ext json error: " + ext);
            }
        }
        return stageBean;
    }

    public static List<RoomSeatPk> getSeatPkListFromAttr(Map<String, String> attrMap) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds RoomSeatPk
        // objects rather than generic maps.
        return parseList(attrMap, KEY_PK, new TypeToken<List<RoomSeatPk>>() {
        });
    }

    public static List<RoomSeatCharm> getSeatCharmListFromAttr(Map<String, String> attrMap) {
        return parseList(attrMap, KEY_CHARM, new TypeToken<List<RoomSeatCharm>>() {
        });
    }

    /**
     * Never returns null: a missing or empty key, malformed JSON, or JSON that parses to null all
     * give a new empty list.
     */
    private static <T> List<T> parseList(Map<String, String> attrMap, String key, TypeToken<List<T>> type) {
        String json = attrMap == null ? null : attrMap.get(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                List<T> list = GSON.fromJson(json, type.getType());
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                TRTCLogger.e(TAG, key + " json error: " + json);
            }
        }
        return new ArrayList<>();
    }

    /**
     * A null cmd or message is left out of the body, since org.json removes a key when it is put
     * with null.
     */
    public static String getCusMsgJsonStr(String cmd, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("version", VERSION);
            json.put("action", ACTION_CUSTOM);
            json.put("command", cmd);
            json.put("message", message);
        } catch (JSONException e) {
            TRTCLogger.e(TAG, "custom msg json error: " + cmd);
        }
        return json.toString();
    }

    /** (command, message) of a custom message, or null when it has no command. */
    public static Pair<String, String> parseCusMsg(JSONObject jsonObject) {
        // Only command is checked; version and action are not compared, and a missing message
        // becomes an empty string.
        String cmd = jsonObject.optString("command", "");
        if (TextUtils.isEmpty(cmd)) {
            return null;
        }
        return new Pair<>(cmd, jsonObject.optString("message", ""));
    }

    /**
     * Returns null for empty or malformed text, so callers must check the result before use.
     */
    public static SignallingData convert2SignallingData(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, SignallingData.class);
        } catch (Exception e) {
            TRTCLogger.e(TAG, "signalling json error: " + json);
            return null;
        }
    }
}
