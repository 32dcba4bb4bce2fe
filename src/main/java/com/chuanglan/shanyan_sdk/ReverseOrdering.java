/*
 * Reverses the order of a wrapped kK by swapping the arguments to compare; a() returns the wrapped
 * value.
 */
package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

public final class ReverseOrdering extends kK implements Serializable {
    public final kK forward;

    public ReverseOrdering(kK ordering) {
        super(0);
        this.forward = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        // If forward.compare(1, 2) is negative, this compare(1, 2) calls forward.compare(2, 1) and
        // returns the opposite sign.
        return this.forward.compare(b, a);
    }

    @Override
    public kK a() {
        return this.forward;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            // Two reversals are equal when their wrapped values are equal.
            return this.forward.equals(((ReverseOrdering) object).forward);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Negation keeps the hashes of equal reversals equal.
        return -this.forward.hashCode();
    }

    @Override
    public String toString() {
        return this.forward + ".reverse()";
    }
}
