/*
 * Compares objects in one of several ways chosen by kind. Kind 0 compares strings from index 4 on,
 * then by length. Kind 1 orders views by descending Z, and kind 2 ranks RecyclerViewItemInfo
 * records. Kind 3 uses natural order, kind 4 ascending priority, and any other kind plain
 * String.compareTo. Arguments must be of the type their kind casts to, or a ClassCastException
 * follows.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    /**
     * Values other than 0 to 4 fall through to the default String ordering.
     */
    public final int kind;


    public  SortComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object a1, Object a2) {
        switch (kind){
            case 0:
                {
                    String s1 = (String) a1;
                    String s2 = (String) a2;
                    int len1 = s1.length();
                    int len2 = s2.length();
                    int n = Math.min(len1, len2);

                    char v1;
                    char v2;
                    // The first four characters are skipped. For example, "abcdX" versus "wxyzA"
                    // compares 'X' with 'A' and returns 1, and when the shared part ties, the
                    // shorter string sorts first.
                    for(int k = 4; k < n; ++k) {
                        v1 = s1.charAt(k);
                        v2 = s2.charAt(k);
                        if (v1 != v2) {
                            return v1 < v2 ? -1 : 1;
                        }
                    }

                    if (len1 == len2) {
                        return 0;
                    }
                    return len1 < len2 ? -1 : 1;
                }
            case 1:
                {
                    View view1 = (View) a1;
                    View view2 = (View) a2;
                    WeakHashMap cache = ViewCompatCache.cache;
                    float z1 = view1.getZ();
                    float z2 = view2.getZ();
                    int result = 0;
                    // A higher Z sorts first, giving descending elevation order.
                    if (z1 > z2) {
                        result = -1;
                    } else if (z1 < z2) {
                        result = 1;
                    }

                    return result;
                }
            case 2:
                {
                    RecyclerViewItemInfo lhs = (RecyclerViewItemInfo) a1;
                    RecyclerViewItemInfo rhs = (RecyclerViewItemInfo) a2;
                    // Items that have a recyclerView come before those without, then selected
                    // items first, then a higher order first (rhs minus lhs), then a lower
                    // position first.
                    if ((lhs.recyclerView == null) != (rhs.recyclerView == null)) {
                        return lhs.recyclerView == null ? 1 : -1;
                    } else if (lhs.selected != rhs.selected) {
                        return lhs.selected ? -1 : 1;
                    } else {
                        int result = rhs.order - lhs.order;
                        if (result != 0) {
                            return result;
                        } else {
                            result = lhs.position - rhs.position;
                            if (result != 0) {
                                return result;
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            case 3:
                Comparable c1 =(Comparable)a1;
                Comparable c2 =(Comparable)a2;
                // Natural ordering; the elements must be mutually Comparable.
                return c1.compareTo(c2);
            case 4:
                {
                    SortableItem a = (SortableItem) a1;
                    SortableItem b = (SortableItem) a2;
                    // Ascending by priority; the sign of the difference decides the order.
                    return a.priority - b.priority;
                }

            default:
                {
                    String s1 = (String) a1;
                    String s2 = (String) a2;

                    return s1.compareTo(s2);
                }
        }

    }
}
