/*
 * Collects named multipart parts for an upload: subclasses fill the shared map using the two body
 * helpers, and the caller passes the whole map on through getRequestParams.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * multipart上传参数：子类把各部分放进requestParams，接口用@PartMap提交getRequestParams()
 */
public class BaseParams {
    /**
     * Keyed by part name, so putting the same name twice keeps only the later body.
     */
    protected Map<String, RequestBody> requestParams = new HashMap<>();

    /**
     * 文本部分
     */
    protected RequestBody getTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * 文件部分
     *
     * @param type 文件大类，如 "image"，内容类型为 type/*
     */
    protected RequestBody getImageBody(String type, File file) {
        return RequestBody.create(MediaType.parse(type + "/*"), file);
    }

    public Map<String, RequestBody> getRequestParams() {
        return requestParams;
    }
}
