// Stand-in for Fragmentation (me.yokeyword.fragmentation): fragment lookup by class.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportHelper {
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        // Here the first match wins; the library searches the back stack.
        for (Fragment f : fm.getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }
}
