// Stand-in for AndroidAutoSize (me.jessyan.autosize): an activity's own design size. Screen
// density adaptation is not done here; the activity keeps the platform density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
