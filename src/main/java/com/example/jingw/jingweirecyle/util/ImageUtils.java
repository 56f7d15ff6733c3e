/*
 * Loads a URL or a drawable resource into an ImageView with Glide, tying each request to the
 * view's own context, so callers pass no Context.
 */
package com.example.jingw.jingweirecyle.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载工具类（Glide），使用 ImageView 自身的 Context
 */
public class ImageUtils {

    /**
     * 加载网络图片
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public static void loadImage(int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
