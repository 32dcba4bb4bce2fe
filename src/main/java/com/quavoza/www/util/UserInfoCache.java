package com.quavoza.www.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM profile's custom fields of users, by IM user id, as last read from the IM service.
 */
public class UserInfoCache {
    public static final Map<String, HashMap<String, byte[]>> mAvaFra = new HashMap<>();
}
