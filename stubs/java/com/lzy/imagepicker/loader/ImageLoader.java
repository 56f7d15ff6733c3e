/*
 * Small stand-in for com.lzy.imagepicker (not available to this build), with only the members the
 * app calls. Own code, not the library's.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Draws a local image file into a view of the picker, at most width x height pixels.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
