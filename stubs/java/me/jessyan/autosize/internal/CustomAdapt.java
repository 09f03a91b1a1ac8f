// Stand-in for AndroidAutoSize's CustomAdapt: an activity's own design size for scaling.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: scale to the screen width; false: to the height. */
    boolean isBaseOnWidth();

    /** The design size in dp along that side. */
    float getSizeInDp();
}
