// Stand-in for the Diooto image viewer library (copied into ui.widget.view.diooto): start() shows the
// pictures full screen in a pager from the chosen position; each page is handed to the caller's
// loader before it shows, and a tap closes the viewer.
package com.quavoza.www.ui.widget.view.diooto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

public class Diooto {
    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(DragDiootoView view, int position);
    }

    private final Context context;
    private List<String> urls;
    private int position;
    private boolean immersive;
    private int indicatorVisibility = View.VISIBLE;
    private int type;
    private View[] views;
    private OnLoadPhotoBeforeShowBigImageListener loader;

    public Diooto(Context context) {
        this.context = context;
    }

    public Diooto urls(String[] urls) {
        return urls(Arrays.asList(urls));
    }

    public Diooto urls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public Diooto position(int position) {
        return position(position, 0);
    }

    public Diooto position(int position, int headerSize) {
        this.position = position - headerSize;
        return this;
    }

    public Diooto type(int type) {
        this.type = type;
        return this;
    }

    public Diooto immersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    public Diooto indicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public Diooto views(View[] views) {
        this.views = views;
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener loader) {
        this.loader = loader;
        return this;
    }

    /**
     * start() never reads type, indicatorVisibility or views, so this stub shows no video pages,
     * no page indicator and no opening or closing animation from the given views, all of which the
     * library provides.
     */
    public Dialog start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        final int count = urls == null ? 0 : urls.size();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                DragDiootoView page = new DragDiootoView(container.getContext());
                if (loader != null) {
                    loader.loadView(page, index);
                } else {
                    page.displayImage(urls.get(index));
                }
                page.setOnClickListener(v -> dialog.dismiss());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, count - 1)));
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null && immersive) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.show();
        return dialog;
    }
}
