/*
 * Exposes one shared Gson instance through static helpers that turn JSON text, readers and streams
 * into objects and objects back into JSON. Every helper goes through create(), so all callers
 * share the same Gson configuration. The two formatJson variants parse to a JsonElement tree and
 * pretty-print it through JsonConvertor. On failure the string variant returns its input
 * unchanged, while the object variant returns the exception's message instead.
 */
package com.quavoza.www.server.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
    /**
     * The JVM initializes this nested holder only when create() first touches it, so the Gson is
     * built lazily; class-initialization locking ensures it is built once even when several
     * threads call at the same time.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    /**
     * JsonConvert uses this reader overload to parse a response body straight from its character
     * stream, without first building a String.
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * 对 json 字符串进行格式化，解析失败时原样返回
     */
    public static String formatJson(String uglyJSONString) {
        // The result starts as the input, so any parse or format failure leaves the caller with
        // the original text.
        String prettyJsonString = uglyJSONString;
        try {
            //将 json 字符串转为 JsonElement 对象
            JsonElement jsonElement = new JsonParser().parse(uglyJSONString);
            //使用 json 格式化对象
            prettyJsonString = JsonConvertor.getInstance().toJson(jsonElement);
        } catch (Exception e) {
            return prettyJsonString;
        }
        return prettyJsonString;
    }

    /**
     * Serializes src with the shared Gson, parses that text back into a tree and pretty-prints it.
     * If any step throws, the caller gets the exception message in place of JSON.
     */
    public static String formatJson(Object src) {
        try {
            JsonElement jsonElement = new JsonParser().parse(toJson(src));
            return JsonConvertor.getInstance().toJson(jsonElement);
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
