/*
 * Wraps the layout_admin_music layout, whose root is a RelativeLayout, and exposes fourteen of its
 * child views as final fields. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called directly on a tree that already exists. bind looks up each
 * child by resource id in a fixed order and stops at the first one it cannot find. Only the
 * private constructor creates instances, and only bind calls it, so a binding exists only after
 * every lookup has succeeded.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;

public final class LayoutAdminMusicBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every public view field below sits
   * somewhere inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iVomun;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView mImgXunhuan;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MarqueTextView textMusicName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBgmEndTime;

  @NonNull
  public final TextView tvBgmStartTime;

  @NonNull
  public final TextView tvNum;

  /**
   * Reached only from bind after all fourteen lookups returned non-null views, so each field is
   * assigned once and is never null for the binding's lifetime.
   */
  private LayoutAdminMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iVomun,
      @NonNull ImageView imgFront, @NonNull ImageView imgNext, @NonNull ImageView imgStop,
      @NonNull ImageView ivAdd, @NonNull ImageView mImgXunhuan, @NonNull LinearLayout noData,
      @NonNull RecyclerView refreshView, @NonNull SeekBar seekBar,
      @NonNull MarqueTextView textMusicName, @NonNull TextView tvAdd,
      @NonNull TextView tvBgmEndTime, @NonNull TextView tvBgmStartTime, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.iVomun = iVomun;
    this.imgFront = imgFront;
    this.imgNext = imgNext;
    this.imgStop = imgStop;
    this.ivAdd = ivAdd;
    this.mImgXunhuan = mImgXunhuan;
    this.noData = noData;
    this.refreshView = refreshView;
    this.seekBar = seekBar;
    this.textMusicName = textMusicName;
    this.tvAdd = tvAdd;
    this.tvBgmEndTime = tvBgmEndTime;
    this.tvBgmStartTime = tvBgmStartTime;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdminMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdminMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes become params for that
    // container type.
    View root = inflater.inflate(R.layout.layout_admin_music, parent, false);
    // Attaching is done by hand here instead; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LayoutAdminMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it holding the id that just
      // failed; for example, if every view before seekBar is found but seekBar is not, the
      // exception names seekBar's id and the five later lookups never run.
      id = R.id.iVomun;
      ImageView iVomun = ViewBindings.findChildViewById(rootView, id);
      if (iVomun == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.mImgXunhuan;
      ImageView mImgXunhuan = ViewBindings.findChildViewById(rootView, id);
      if (mImgXunhuan == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textMusicName;
      MarqueTextView textMusicName = ViewBindings.findChildViewById(rootView, id);
      if (textMusicName == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bgm_end_time;
      TextView tvBgmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_start_time;
      TextView tvBgmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmStartTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new LayoutAdminMusicBinding((RelativeLayout) rootView, iVomun, imgFront, imgNext,
          imgStop, ivAdd, mImgXunhuan, noData, refreshView, seekBar, textMusicName, tvAdd,
          tvBgmEndTime, tvBgmStartTime, tvNum);
    }
    // Reached only by a break out of the labeled block; the numeric id is turned into its full
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
