// Stand-in for GsonFactory (com.hjq.gson, not served): one shared instance of the served Gson.
// Kotlin service methods declare their answers with wildcards (ApiResponse<? extends BaseResEntity<?
// extends List<X>>>): a wildcard is read as its upper bound, so nested type arguments stay known.
// Like the library, it tolerates a value of the wrong kind (an error's text where the answer's bean
// or list stands, a bean where text or a number stands): the value is skipped and read as null.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class GsonFactory {
    private static volatile Gson sGson;

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) sGson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                        Class<?> raw = type.getRawType();
                        if (type.getType() instanceof WildcardType || raw == Object.class || JsonElement.class.isAssignableFrom(raw)) return null;
                        // A bean or map wants an object, a list or array an array; anything else is text, a number or a flag.
                        boolean list = Collection.class.isAssignableFrom(raw) || raw.isArray();
                        boolean scalar = !list && (raw.isPrimitive() || raw.isEnum() || CharSequence.class.isAssignableFrom(raw)
                                || Number.class.isAssignableFrom(raw) || raw == Boolean.class || raw == Character.class);
                        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
                        return new TypeAdapter<T>() {
                            @Override
                            public void write(JsonWriter out, T value) throws IOException {
                                delegate.write(out, value);
                            }

                            @Override
                            public T read(JsonReader in) throws IOException {
                                JsonToken token = in.peek();
                                boolean container = token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY;
                                boolean fits = token == JsonToken.NULL || (scalar ? !container
                                        : token == (list ? JsonToken.BEGIN_ARRAY : JsonToken.BEGIN_OBJECT));
                                if (fits) return delegate.read(in);
                                in.skipValue();
                                return null;
                            }
                        };
                    }
                }).registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                        if (!(type.getType() instanceof WildcardType)) return null;
                        return (TypeAdapter<T>) gson.getAdapter(TypeToken.get(((WildcardType) type.getType()).getUpperBounds()[0]));
                    }
                }).create();
            }
        }
        return sGson;
    }
}
