/*
 * Small stand-in for com.youth.banner (not available to this build), with only the members the app
 * calls. Own code, not the library's.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change animations for Banner.setBannerAnimation.
 */
public class Transformer {
    /**
     * The pager's own sliding, with nothing added.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // The pager already slides the pages; the default adds no effect.
        }
    }
}
