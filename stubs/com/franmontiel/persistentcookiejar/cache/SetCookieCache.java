// Stand-in for PersistentCookieJar (com.franmontiel, not served): cookies in memory, one per name+domain+path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * The key omits hostOnly, which the library's cache also uses to tell cookies apart.
     */
    public static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public void addAll(Collection<Cookie> list) {
        for (Cookie c : list) cookies.put(key(c), c);
    }

    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
