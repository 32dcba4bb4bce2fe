/*
 * Binds the views of the activity_mine_music_list layout to typed final fields so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind. Callers can also pass an
 * already inflated root straight to bind. bind looks up fifteen views by id in a fixed order and
 * builds an instance only once every lookup has returned a view; otherwise it throws, naming the
 * first absent id. The binding keeps only the root and these references, and getRoot returns the
 * root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMineMusicListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. A layout whose top element is another
   * type passes every lookup but then fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and non-null because bind calls the constructor only after
   * checking each of them, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView iVomun;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProgress;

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
  public final TitleView titleview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBgmEndTime;

  @NonNull
  public final TextView tvBgmStartTime;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor does no lookups and only stores the references.
   */
  private ActivityMineMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iVomun,
      @NonNull ImageView imgFront, @NonNull ImageView imgNext, @NonNull ImageView imgStop,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutProgress,
      @NonNull ImageView mImgXunhuan, @NonNull LinearLayout noData,
      @NonNull RecyclerView refreshView, @NonNull SeekBar seekBar,
      @NonNull MarqueTextView textMusicName, @NonNull TitleView titleview, @NonNull TextView tvAdd,
      @NonNull TextView tvBgmEndTime, @NonNull TextView tvBgmStartTime) {
    this.rootView = rootView;
    this.iVomun = iVomun;
    this.imgFront = imgFront;
    this.imgNext = imgNext;
    this.imgStop = imgStop;
    this.layoutBottom = layoutBottom;
    this.layoutProgress = layoutProgress;
    this.mImgXunhuan = mImgXunhuan;
    this.noData = noData;
    this.refreshView = refreshView;
    this.seekBar = seekBar;
    this.textMusicName = textMusicName;
    this.titleview = titleview;
    this.tvAdd = tvAdd;
    this.tvBgmEndTime = tvBgmEndTime;
    this.tvBgmStartTime = tvBgmStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Inflating with attach set to true would return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_mine_music_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMusicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if both seekBar and tvAdd were absent, the exception
      // would name seekBar, because it is checked first.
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

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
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

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_add;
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

      // Reached only when all fifteen lookups have returned views. The cast assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityMineMusicListBinding((ConstraintLayout) rootView, iVomun, imgFront,
          imgNext, imgStop, layoutBottom, layoutProgress, mImgXunhuan, noData, refreshView, seekBar,
          textMusicName, titleview, tvAdd, tvBgmEndTime, tvBgmStartTime);
    }
    // id still holds the value assigned just before the failing lookup, which is what makes the
    // reported name match the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name in package:type/entry form, such as
    // "com.quavoza.www:id/seekBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
