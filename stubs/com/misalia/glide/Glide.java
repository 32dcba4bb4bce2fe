// Stand-in for the game SDK's repackaged Glide (com.misalia.glide): hands on to the served Glide 4.16.0.
package com.misalia.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
