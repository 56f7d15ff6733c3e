/*
 * Fills the inherited requestParams map for the multipart check-image upload; the token part is
 * added only inside getRequestParams, so the last setAccess_token value before that call is what
 * gets sent.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadCheckImageParams extends BaseParams {
    private RequestBody tokenBody = getTextBody("");

    public void setAccess_token(String access_token) {
        tokenBody = getTextBody(access_token);
    }

    public void setCheckImage(String imagePath) {
        File file = new File(imagePath);
        requestParams.put("img\"; filename=\"" + file.getName(), getImageBody("image", file));
    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("token", tokenBody);
        return requestParams;
    }
}
