package com.quavoza.www.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Image loading through Glide. A null view or a finished activity loads nothing; a suffix is
 * appended to a URL source (image-processing parameters of the image host).
 */
object ImgLoader2 {

    fun loadImg(context: Context?, source: Any?, view: ImageView?) {
        if (context == null || view == null || AppUtil.checkActivityDestroy(context)) return
        Glide.with(context).load(source).into(view)
    }

    fun loadImg(context: Context?, url: String?, view: ImageView?, suffix: String?) {
        loadImg(context, if (url.isNullOrEmpty()) url else url + (suffix ?: ""), view)
    }

    fun loadImgGifUrl(context: Context?, url: String?, view: ImageView?) {
        if (context == null || view == null || AppUtil.checkActivityDestroy(context)) return
        Glide.with(context).asGif().load(url).into(view)
    }
}
