/*
 * Barcode scanning screen that inherits all its behaviour from the journeyapps CaptureActivity;
 * onCreate only calls the superclass.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 *
 * 扫码页面
 */
public class ScanActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
