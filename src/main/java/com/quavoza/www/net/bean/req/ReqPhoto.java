/*
 * Request pair of a photo id and an image, both set by the only constructor.
 */
package com.quavoza.www.net.bean.req;

public class ReqPhoto {
    public ReqPhoto(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public String id;
    public String image;
}
