package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 待上传/已选择的检查图片，img 为本地文件路径
 */
public class ImageModel {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
