/*
 * Binds the eight TextViews of the dialog_change_channel layout, whose root is a LinearLayout, to
 * public fields. inflate builds the layout and passes its root to bind. bind looks up each id in
 * field order and stops at the first missing one with a NullPointerException naming it; otherwise
 * it builds the instance through the private constructor.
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

/**
 * Instances exist only through bind, as the constructor is private, so all eight fields are set on
 * any binding a caller holds.
 */
public final class DialogChangeChannelBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so a layout root that is not a LinearLayout raises
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv360;

  @NonNull
  public final TextView tvAppbaby;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvHuawei;

  @NonNull
  public final TextView tvOppo;

  @NonNull
  public final TextView tvVivo;

  @NonNull
  public final TextView tvXiaomi;

  private DialogChangeChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView tv360,
      @NonNull TextView tvAppbaby, @NonNull TextView tvBaidu, @NonNull TextView tvHonor,
      @NonNull TextView tvHuawei, @NonNull TextView tvOppo, @NonNull TextView tvVivo,
      @NonNull TextView tvXiaomi) {
    this.rootView = rootView;
    this.tv360 = tv360;
    this.tvAppbaby = tvAppbaby;
    this.tvBaidu = tvBaidu;
    this.tvHonor = tvHonor;
    this.tvHuawei = tvHuawei;
    this.tvOppo = tvOppo;
    this.tvVivo = tvVivo;
    this.tvXiaomi = tvXiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the tree is built detached and without layout params derived from a container.
   */
  @NonNull
  public static DialogChangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the addView below as the only place the root is attached;
   * passing true with a null parent fails at that call.
   */
  @NonNull
  public static DialogChangeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from tv_360 to tv_xiaomi; when several are missing the exception names the
   * earliest, e.g. missing tv_baidu and tv_vivo reports tv_baidu.
   */
  @NonNull
  public static DialogChangeChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_360;
      TextView tv360 = ViewBindings.findChildViewById(rootView, id);
      if (tv360 == null) {
        break missingId;
      }

      id = R.id.tv_appbaby;
      TextView tvAppbaby = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbaby == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_huawei;
      TextView tvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuawei == null) {
        break missingId;
      }

      id = R.id.tv_oppo;
      TextView tvOppo = ViewBindings.findChildViewById(rootView, id);
      if (tvOppo == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      id = R.id.tv_xiaomi;
      TextView tvXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomi == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new DialogChangeChannelBinding((LinearLayout) rootView, tv360, tvAppbaby, tvBaidu,
          tvHonor, tvHuawei, tvOppo, tvVivo, tvXiaomi);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
