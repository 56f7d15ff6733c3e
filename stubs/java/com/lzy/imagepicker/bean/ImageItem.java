/*
 * Small stand-in for com.lzy.imagepicker (not available to this build), with only the members the
 * app calls. Own code, not the library's.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image; travels in the result Intent as part of an ArrayList.
 */
public class ImageItem implements Serializable {
    /** Absolute path of the image file. */
    public String path;
}
