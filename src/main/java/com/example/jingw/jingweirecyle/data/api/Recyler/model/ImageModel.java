/*
 * Pairs a local image path with an id that stays null until setId is called.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 待上传/已选择的检查图片，img 为本地文件路径，id 为上传成功后服务器返回的图片id
 */
public class ImageModel {

    private String img;
    private String id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
