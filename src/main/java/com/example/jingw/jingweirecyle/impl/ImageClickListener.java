package com.example.jingw.jingweirecyle.impl;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ImageModel;

import java.util.ArrayList;

/**
 * ImageUploadView 的点击回调
 */
public interface ImageClickListener {

    /**
     * 点击添加图片
     */
    void addImageClickListener();

    /**
     * 点击已添加的图片，list 为当前全部图片，position 为被点击的位置
     */
    void showImageClickListener(ArrayList<ImageModel> list, int position);

    /**
     * 点击图片的删除按钮，position 为要删除的位置
     */
    void delImageClickListener(int position);
}
