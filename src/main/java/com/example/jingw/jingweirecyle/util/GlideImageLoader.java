/*
 * Banner image loader that passes each item to ImageUtils.loadImage; path must be an Integer,
 * because the cast unboxes it.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        ImageUtils.loadImage((int) path, imageView);

    }

}
