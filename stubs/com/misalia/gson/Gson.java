// Stand-in for the game SDK's repackaged Gson (com.misalia.gson): hands on to the served Gson 2.10.1.
package com.misalia.gson;

public final class Gson {
    private final com.google.gson.Gson delegate = new com.google.gson.Gson();

    public String toJson(Object src) {
        return delegate.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return delegate.fromJson(json, classOfT);
    }
}
