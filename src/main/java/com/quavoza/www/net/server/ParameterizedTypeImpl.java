/*
 * Describes a generic type as a raw class plus its type arguments. A JSON converter can then be
 * given a parameterized type that is only known at run time.
 */
package com.quavoza.www.net.server;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type built at run time, e.g. BaseResponse&lt;clazz&gt;, for the JSON converters.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        // A null args becomes an empty array, so the other methods never meet null.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the stored arguments.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // A null owner marks the raw class as top-level, and equals requires the other type to
        // report a null owner too.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) return false;
        ParameterizedType other = (ParameterizedType) o;
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(args, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Built from args and raw only, the two parts equals compares besides the always-null
        // owner.
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}
