/*
 * Gives typed access to the activity_server_choice layout: a LinearLayout root, two LinearLayout
 * containers, a TitleView and three TextViews. Callers obtain an instance through inflate, which
 * builds the tree from the layout resource, or through bind on an existing view. bind resolves all
 * six children by ID in a fixed order. It builds the binding only when every one is present, and
 * otherwise throws with the first absent ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityServerChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutServer;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvVersion;

  private ActivityServerChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutServer, @NonNull LinearLayout llChannel,
      @NonNull TitleView titleView, @NonNull TextView tvChannelName, @NonNull TextView tvServer,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutServer = layoutServer;
    this.llChannel = llChannel;
    this.titleView = titleView;
    this.tvChannelName = tvChannelName;
    this.tvServer = tvServer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout parameters.
    // Attaching is left to the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerChoiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // Children are checked from layoutServer through tv_version, and only the first absent one is
    // reported. A layout missing both ll_channel and tv_version therefore yields a message naming
    // ll_channel alone.
    missingId: {
      id = R.id.layoutServer;
      LinearLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All six lookups succeeded to get here, so every public field of the new binding is
      // non-null. The root cast requires a LinearLayout.
      return new ActivityServerChoiceBinding((LinearLayout) rootView, layoutServer, llChannel,
          titleView, tvChannelName, tvServer, tvVersion);
    }
    // getResourceName returns the name in package:type/entry form. A missing tv_server therefore
    // appears as its full id/tv_server name, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
