/*
 * Small stand-in for com.lzy.imagepicker (not available to this build), with only the members the
 * app calls. Own code, not the library's.
 */
package com.lzy.imagepicker.view;

/**
 * Holds only the crop frame shapes that ImagePicker.setStyle takes; this stand-in does not crop.
 */
public class CropImageView {
    public enum Style {
        CIRCLE
    }
}
