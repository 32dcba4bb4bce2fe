// Stand-in for GsonFactory (com.hjq.gson, not served): one shared instance of the served Gson.
// Kotlin service methods declare their answers with wildcards (ApiResponse<? extends BaseResEntity<?
// extends List<X>>>): a wildcard is read as its upper bound, so nested type arguments stay known.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.WildcardType;

public final class GsonFactory {
    private static volatile Gson sGson;

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) sGson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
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
