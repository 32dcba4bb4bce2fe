// Stand-in for the ShanYan one-click login SDK's auth-page configuration; not its code.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The look of the auth page: every setting kept by name (the setter's name without "set"),
 * plus the custom views with their click handlers.
 */
public final class ShanYanUIConfig {
    /**
     * Every setting lands in this map under its name, and nothing here reads it back. The SDK's
     * own config instead keeps each setting in a field with its own getter for the auth page to
     * read.
     */
    private final Map<String, Object> values;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        values = Collections.unmodifiableMap(new HashMap<>(builder.values));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** A view added to the page; the page runs the handler (if any) on a click. */
    public static final class CustomView {
        public final View view;
        public final boolean finishPage;
        public final boolean inNavBar;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishPage, boolean inNavBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishPage = finishPage;
            this.inNavBar = inNavBar;
            this.listener = listener;
        }
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder addCustomView(View view, boolean finishPage, boolean inNavBar, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishPage, inNavBar, listener));
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return put("appPrivacyColor", new int[]{base, link});
        }
        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }
        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }
        public Builder setAuthBGImgPath(Drawable value) {
            return put("authBGImgPath", value);
        }
        public Builder setAuthNavHidden(boolean value) {
            return put("authNavHidden", value);
        }
        public Builder setCheckBoxHidden(boolean value) {
            return put("checkBoxHidden", value);
        }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new int[]{left, top, right, bottom});
        }
        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", new int[]{width, height});
        }
        public Builder setCheckedImgPath(Drawable value) {
            return put("checkedImgPath", value);
        }
        public Builder setLightColor(boolean value) {
            return put("lightColor", value);
        }
        public Builder setLogBtnHeight(int value) {
            return put("logBtnHeight", value);
        }
        public Builder setLogBtnImgPath(Drawable value) {
            return put("logBtnImgPath", value);
        }
        public Builder setLogBtnOffsetY(int value) {
            return put("logBtnOffsetY", value);
        }
        public Builder setLogBtnText(String value) {
            return put("logBtnText", value);
        }
        public Builder setLogBtnTextBold(boolean value) {
            return put("logBtnTextBold", value);
        }
        public Builder setLogBtnTextColor(int value) {
            return put("logBtnTextColor", value);
        }
        public Builder setLogBtnTextSize(int value) {
            return put("logBtnTextSize", value);
        }
        public Builder setLogBtnWidth(int value) {
            return put("logBtnWidth", value);
        }
        public Builder setLogoHeight(int value) {
            return put("logoHeight", value);
        }
        public Builder setLogoHidden(boolean value) {
            return put("logoHidden", value);
        }
        public Builder setLogoImgPath(Drawable value) {
            return put("logoImgPath", value);
        }
        public Builder setLogoOffsetY(int value) {
            return put("logoOffsetY", value);
        }
        public Builder setLogoWidth(int value) {
            return put("logoWidth", value);
        }
        public Builder setNavColor(int value) {
            return put("navColor", value);
        }
        public Builder setNavReturnBtnHeight(int value) {
            return put("navReturnBtnHeight", value);
        }
        public Builder setNavReturnBtnOffsetX(int value) {
            return put("navReturnBtnOffsetX", value);
        }
        public Builder setNavReturnBtnWidth(int value) {
            return put("navReturnBtnWidth", value);
        }
        public Builder setNavReturnImgHidden(boolean value) {
            return put("navReturnImgHidden", value);
        }
        public Builder setNavReturnImgPath(Drawable value) {
            return put("navReturnImgPath", value);
        }
        public Builder setNavText(String value) {
            return put("navText", value);
        }
        public Builder setNavTextBold(boolean value) {
            return put("navTextBold", value);
        }
        public Builder setNavTextColor(int value) {
            return put("navTextColor", value);
        }
        public Builder setNavTextSize(int value) {
            return put("navTextSize", value);
        }
        public Builder setNumFieldOffsetY(int value) {
            return put("numFieldOffsetY", value);
        }
        public Builder setNumberBold(boolean value) {
            return put("numberBold", value);
        }
        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }
        public Builder setNumberSize(int value) {
            return put("numberSize", value);
        }
        public Builder setPrivacyNavColor(int value) {
            return put("privacyNavColor", value);
        }
        public Builder setPrivacyNavReturnImgPath(Drawable value) {
            return put("privacyNavReturnImgPath", value);
        }
        public Builder setPrivacyNavTextBold(boolean value) {
            return put("privacyNavTextBold", value);
        }
        public Builder setPrivacyNavTextColor(int value) {
            return put("privacyNavTextColor", value);
        }
        public Builder setPrivacyOffsetBottomY(int value) {
            return put("privacyOffsetBottomY", value);
        }
        public Builder setPrivacyOffsetX(int value) {
            return put("privacyOffsetX", value);
        }
        public Builder setPrivacySmhHidden(boolean value) {
            return put("privacySmhHidden", value);
        }
        public Builder setPrivacyState(boolean value) {
            return put("privacyState", value);
        }
        public Builder setPrivacyText(String before, String one, String between, String two, String after) {
            return put("privacyText", new String[]{before, one, between, two, after});
        }
        public Builder setPrivacyTextLineSpacing(float add, float mult) {
            return put("privacyTextLineSpacing", new float[]{add, mult});
        }
        public Builder setPrivacyTextSize(int value) {
            return put("privacyTextSize", value);
        }
        public Builder setSloganOffsetY(int value) {
            return put("sloganOffsetY", value);
        }
        public Builder setSloganTextColor(int value) {
            return put("sloganTextColor", value);
        }
        public Builder setSloganTextSize(int value) {
            return put("sloganTextSize", value);
        }
        public Builder setStatusBarColor(int value) {
            return put("statusBarColor", value);
        }
        public Builder setUncheckedImgPath(Drawable value) {
            return put("uncheckedImgPath", value);
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
