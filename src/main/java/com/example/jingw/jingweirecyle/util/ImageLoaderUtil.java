package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.jingw.jingweirecyle.view.ImageUploadView;

/**
 * Thumbnail loader for ImageUploadView: loads a local image path with Glide, cropped to the cell.
 */
public class ImageLoaderUtil implements ImageUploadView.ImageLoaderInterface {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide treats a path starting with "/" as a local file.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
