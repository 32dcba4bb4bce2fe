/*
 * Binds the activity_launcher_web layout, a LinearLayout root holding a TitleView and a WebView,
 * to two final fields. The inflate overloads create the tree and pass it to bind, which finds
 * titleview and then web_view and throws naming the first one that is missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityLauncherWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final WebView webView;

  private ActivityLauncherWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_launcher_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherWebBinding bind(@NonNull View rootView) {
    int id;
    // titleview is checked before web_view, so when both are missing the error names titleview.
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed root is not a LinearLayout.
      return new ActivityLauncherWebBinding((LinearLayout) rootView, titleview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
