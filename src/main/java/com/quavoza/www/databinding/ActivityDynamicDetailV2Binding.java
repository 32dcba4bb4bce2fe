/*
 * Binds the views of the activity_dynamic_detail_v2 layout to typed fields, including views from
 * the refresh, video-player and image libraries as well as this app's own banner and title
 * widgets. inflate builds the tree and forwards its root to bind. bind resolves twenty-four
 * required views by id and passes them to the private constructor, which only stores them. A
 * binding is built only when every view is present; otherwise bind throws an exception naming the
 * first missing id. The fields are final, so one binding always refers to the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;
import com.quavoza.www.ui.widget.view.DynamicPageBanner;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityDynamicDetailV2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. That type holds only because bind casts the root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final DynamicPageBanner dynamicBanner;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout layout1;

  /**
   * llTop and layout1 are separate LinearLayouts with their own ids, ll_top and layout_1.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  @NonNull
  public final StandardGSYVideoPlayer video1;

  /**
   * Declared as a plain View, so any view class carrying the view_line id satisfies the lookup.
   * All the other fields are checked against a narrower type.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The constructor
   * itself accepts whatever it is given and copies each argument into its matching field.
   */
  private ActivityDynamicDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView avatar, @NonNull DynamicPageBanner dynamicBanner,
      @NonNull EditText etContent, @NonNull ImageView ivIsRoom, @NonNull ImageView ivZan,
      @NonNull LinearLayout layout1, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvFav, @NonNull TitleView titleview, @NonNull TextView tvAddress,
      @NonNull TextView tvAttention, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNoComment, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull AutoAvatarCarousel userAvatarBanner, @NonNull StandardGSYVideoPlayer video1,
      @NonNull View viewLine, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dynamicBanner = dynamicBanner;
    this.etContent = etContent;
    this.ivIsRoom = ivIsRoom;
    this.ivZan = ivZan;
    this.layout1 = layout1;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvFav = rvFav;
    this.titleview = titleview;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNoComment = tvNoComment;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.userAvatarBanner = userAvatarBanner;
    this.video1 = video1;
    this.viewLine = viewLine;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching inside
    // inflate would make it return the parent rather than the layout root. The parent, when given,
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_dynamic_detail_v2, parent, false);
    // Attachment happens only here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic lookup casts to NiceImageView at this assignment. A view with the avatar id
      // but a different class throws ClassCastException here rather than being treated as missing.
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dynamic_banner;
      DynamicPageBanner dynamicBanner = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBanner == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_fav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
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

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      id = R.id.video_1;
      // The id-based lookup finds this view like any other. A view with the video_1 id that is not
      // a StandardGSYVideoPlayer fails at the cast instead of breaking out.
      StandardGSYVideoPlayer video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found. The root cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      return new ActivityDynamicDetailV2Binding((ConstraintLayout) rootView, avatar, dynamicBanner,
          etContent, ivIsRoom, ivZan, layout1, llTop, refreshLayout, rvComment, rvFav, titleview,
          tvAddress, tvAttention, tvComment, tvContent, tvName, tvNoComment, tvNum, tvTime, tvTotal,
          userAvatarBanner, video1, viewLine, viewSexAge);
    }
    // Reached only through a break. getResourceName expands the numeric id into a name of the form
    // package:id/entry, so a missing view_sex_age is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
