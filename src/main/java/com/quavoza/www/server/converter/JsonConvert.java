/*
 * Converts an OkHttp response body into the requested type T for OkGo, parsing through Convert's
 * shared Gson. The target type comes from the Type constructor, from the Class constructor, or
 * from the type argument of a subclass that binds T. Plain classes, parameterized types and other
 * types each take their own parsing path. A BaseResponse<Void> result is read as a SimpleResponse
 * and converted. Any other BaseResponse is accepted only when its ret equals 200.
 */
package com.quavoza.www.server.converter;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.quavoza.www.server.entity.BaseResponse;
import com.quavoza.www.server.entity.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    /**
     * Consulted only while type is null; once type is set, clazz is ignored.
     */
    private Class<T> clazz;
    private Type type;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }


    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        // Resolution order is explicit Type, then explicit Class, then the generic superclass. For
        // example, new JsonConvert<BaseResponse<User>>(){} resolves to BaseResponse<User>. The
        // resolved type is cached in the field, so later calls skip the reflection. The fallback
        // needs an instance of a subclass that binds T, because the cast needs a ParameterizedType
        // superclass.
        if (type == null) {
            if (clazz != null)
                return parseClass(response, clazz);
            else
                type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        if (type instanceof ParameterizedType)
            return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class)
            return parseClass(response, (Class<?>) type);
        else
            return parseType(response, type);
    }

    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body through string() rather than
        // through the JsonReader. Void discards the body and yields null.
        if (rawType == String.class)
            return (T) body.string();
        else if (rawType == JSONObject.class)
            return (T) new JSONObject(body.string());
        else if (rawType == JSONArray.class)
            return (T) new JSONArray(body.string());
        else if (rawType == Void.class) {
            response.close();
            return null;
        }
        else {
            // Gson reads directly from the body stream, and the response is closed only after
            // parsing completes.
            T t = Convert.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    @SuppressWarnings("unchecked")
    private T parseType(Response response, Type type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        // Reached for type kinds that are neither Class nor ParameterizedType, such as a generic
        // array type.
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type rawType = type.getRawType();                 //得到泛型里的class类型对象
        // Only the first type argument matters, because the only wrapper handled below,
        // BaseResponse, has one.
        Type typeArgument = type.getActualTypeArguments()[0];
        // Parameterized types other than BaseResponse, such as List<Foo>, are parsed as-is, with
        // no check on ret.
        if (rawType != BaseResponse.class) {
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // BaseResponse<Void> marks a reply whose data carries only code and msg. It is parsed
            // as SimpleResponse and rebuilt, so the caller still receives a BaseResponse.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toBaseResponse();
            } else {
                BaseResponse baseResponse = Convert.fromJson(jsonReader, type);
                response.close();
                int code = baseResponse.getRet();
                // Only ret 200 counts as success. For example, ret 401 with msg "x" throws
                // IllegalStateException("错误代码：401，错误信息：x"), and no object is returned.
                if (200 == code) {
                    return (T) baseResponse;
                } else {
                    throw new IllegalStateException("错误代码：" + code + "，错误信息：" + baseResponse.getMsg());
                }
            }
        }
    }
}
