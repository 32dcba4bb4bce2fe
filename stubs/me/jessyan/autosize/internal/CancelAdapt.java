// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity that is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
