// Stand-in for the Diooto image viewer library's config (copied into ui.widget.view.diooto): the media types it shows.
package com.quavoza.www.ui.widget.view.diooto.config;

public class DiootoConfig {
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;
}
