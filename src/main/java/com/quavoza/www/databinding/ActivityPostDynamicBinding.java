/*
 * Inflates or wraps the activity_post_dynamic layout and binds seventeen required views to final
 * public fields under a CoordinatorLayout root. The fields cover a text input, several image
 * views, two RecyclerViews, layout containers, text views, a TitleView and a plain View. Both
 * inflate overloads end in bind, which looks each id up in a fixed order, stops at the first one
 * it cannot find and throws naming it; only when all are found does it build the object. Holders
 * of the binding read views through these fields; the references are fixed for the object's
 * lifetime and nothing here sets listeners or content.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityPostDynamicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivNoAddress;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final RoundedImageView ivViedoThumb;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final ConstraintLayout lyaoutVideo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPost;

  /**
   * Declared as plain View, so this field gives no widget-specific methods; callers that need more
   * must cast themselves.
   */
  @NonNull
  public final View view1;

  /**
   * Seventeen positional parameters with several repeated types (ImageView, TextView,
   * RecyclerView, LinearLayout, ConstraintLayout); their order must line up with the arguments in
   * bind.
   */
  private ActivityPostDynamicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivDel, @NonNull ImageView ivNoAddress,
      @NonNull ImageView ivUp, @NonNull ImageView ivUpArrow,
      @NonNull RoundedImageView ivViedoThumb, @NonNull LinearLayout layoutAddress,
      @NonNull ConstraintLayout layoutImg, @NonNull LinearLayout llBottomSheet,
      @NonNull ConstraintLayout lyaoutVideo, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvVideo, @NonNull TitleView titleview, @NonNull TextView tvAddress,
      @NonNull TextView tvFinish, @NonNull TextView tvPost, @NonNull View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDel = ivDel;
    this.ivNoAddress = ivNoAddress;
    this.ivUp = ivUp;
    this.ivUpArrow = ivUpArrow;
    this.ivViedoThumb = ivViedoThumb;
    this.layoutAddress = layoutAddress;
    this.layoutImg = layoutImg;
    this.llBottomSheet = llBottomSheet;
    this.lyaoutVideo = lyaoutVideo;
    this.rvImg = rvImg;
    this.rvVideo = rvVideo;
    this.titleview = titleview;
    this.tvAddress = tvAddress;
    this.tvFinish = tvFinish;
    this.tvPost = tvPost;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own CoordinatorLayout, which
    // bind requires; attachment is done by the addView below, and that call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDynamicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      // Each lookup assigns the generic result to a typed variable, so a view of the wrong class
      // under an id throws ClassCastException here instead of counting as missing.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_no_address;
      ImageView ivNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddress == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_viedo_thumb;
      // The id string and field keep the spelling used in the layout; renaming one without the
      // other breaks this lookup at build time or at run time.
      RoundedImageView ivViedoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivViedoThumb == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_img;
      ConstraintLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.lyaout_video;
      ConstraintLayout lyaoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (lyaoutVideo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Because the variable is plain View, any widget with id view_1 passes, so only its absence,
      // not its type, can fail this step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the top-level element of the layout to be a CoordinatorLayout; the
      // argument list must keep the constructor's order, since same-typed views such as rvImg and
      // rvVideo can be swapped without a compile error.
      return new ActivityPostDynamicBinding((CoordinatorLayout) rootView, etContent, ivDel,
          ivNoAddress, ivUp, ivUpArrow, ivViedoThumb, layoutAddress, layoutImg, llBottomSheet,
          lyaoutVideo, rvImg, rvVideo, titleview, tvAddress, tvFinish, tvPost, view1);
    }
    // Only the first absent id is reported: with the first twelve views present and titleview
    // missing, id holds R.id.titleview, the message ends in id/titleview, and the four later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
