/*
 * Small stand-in for com.youth.banner (not available to this build), with only the members the app
 * calls. Own code, not the library's.
 */
package com.youth.banner.listener;

/**
 * Told which page of the banner was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
