/*
 * Small stand-in for com.youth.banner (not available to this build), with only the members the app
 * calls. Own code, not the library's.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and draws one image (whatever the app put in setImages) into
 * it.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
