/*
 * Gives subclasses two helpers: reading the cache policy named in the KEY_HEADER_CACHE request
 * header, and reading a stored response straight out of an okhttp3.Cache. The second reaches
 * private OkHttp members by reflection, so it works only while urlToKey, the cache field and
 * Cache$Entry exist with these signatures.
 */
package com.quavoza.www.net.okhttp.interceptor;

import android.text.TextUtils;

import com.quavoza.www.net.okhttp.CacheType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.DiskLruCache;

import okio.Source;

/**
 * Implements no intercept of its own, so each subclass supplies intercept and calls these helpers
 * from it.
 */
public abstract class BaseInterceptor implements Interceptor {

    /**
     * 获取此次请求的 CacheType 通过请求头获取 没有指定请求头 那么默认 返回 {@link CacheType#DEFAULT} 默认的缓存策略
     */
    protected CacheType getRequestCacheType(Request request) {
        // The header name is a literal, so callers must set exactly KEY_HEADER_CACHE for a policy
        // to be seen.
        String header = request.header("KEY_HEADER_CACHE");
        return parse(header);
    }

    /**
     * Matches the trimmed value case-sensitively against each constant's toString, so "
     * force_cache " gives FORCE_CACHE, while FORCE_CACHE itself, unknown text, null or empty all
     * give DEFAULT.
     */
    private static CacheType parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return CacheType.DEFAULT;
        }
        if (value.trim().equals(CacheType.CACHE_ELSE_NETWORK.toString().trim())) {
            return CacheType.CACHE_ELSE_NETWORK;
        }
        if (value.trim().equals(CacheType.NETWORK_ELSE_CACHE.toString().trim())) {
            return CacheType.NETWORK_ELSE_CACHE;
        }
        if (value.trim().equals(CacheType.FORCE_CACHE.toString().trim())) {
            return CacheType.FORCE_CACHE;
        }
        if (value.trim().equals(CacheType.FORCE_NETWORK.toString().trim())) {
            return CacheType.FORCE_NETWORK;
        }
        return CacheType.DEFAULT;
    }

    /**
     * Returns null instead of throwing when nothing is stored for the request or a reflective step
     * fails with one of the exceptions caught below.
     */
    protected Response getResponseByCache(Cache cache, Request request) {

        Class cacheClass = cache.getClass(); //okhttp3.Cache
        DiskLruCache.Snapshot snapshot = null;
        try {
            Method urlToKeyMethod = cacheClass.getDeclaredMethod("urlToKey", Request.class);//返回内部的urlToKey方法
            urlToKeyMethod.setAccessible(true);
            String realKey = (String) urlToKeyMethod.invoke(cache, request);//执行urlToKey方法 返回真实的key
            Field cacheField = cacheClass.getDeclaredField("cache");//返回内部的 cache属性 这个属性的类型是 DiskLruCache
            cacheField.setAccessible(true);
            DiskLruCache cacheObject = (DiskLruCache) cacheField.get(cache);// cache属性的对象
            if (TextUtils.isEmpty(realKey)) {
                return null;
            }
            snapshot = cacheObject.get(realKey);//获取snapshot
            if (snapshot == null) {
                return null;
            }
            // 索引 0 为缓存条目的元数据
            Source source = snapshot.getSource(0);
            if (source == null) {
                return null;
            }

            // The Source constructor parses the metadata stream, and response pairs that metadata
            // with the snapshot's body.
            Class entryClazz = Class.forName("okhttp3.Cache$Entry");
            Constructor constructor = entryClazz.getDeclaredConstructor(Source.class);
            if (constructor == null) {
                return null;
            }
            constructor.setAccessible(true);
            Object enty = constructor.newInstance(source);
            Method responseMethod = entryClazz.getMethod("response", DiskLruCache.Snapshot.class);
            if (responseMethod == null) {
                return null;
            }
            responseMethod.setAccessible(true);
            Response response = (Response) responseMethod.invoke(enty, snapshot);
            if (response != null) {
                // Clearing snapshot hands it to the returned response, whose body reads from it,
                // so finally must not close it; the caller then owns closing that response.
                snapshot = null;
            }
            return response;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } finally {
            // Closes the snapshot on every path that does not hand it to a response.
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return null;
    }


}
