/*
 * Small stand-in for com.youth.banner (not available to this build), with only the members the app
 * calls. Own code, not the library's.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Banner loader whose pages are plain ImageViews filling the banner; subclasses only draw the image.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
