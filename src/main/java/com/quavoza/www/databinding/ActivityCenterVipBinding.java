/*
 * Binds the fifteen child views of the activity_center_vip layout, under a RelativeLayout root, to
 * public final fields, mixing platform widgets with library views such as RoundedImageView,
 * MagicIndicator and ViewPager and with app views such as VipLevelView and CustomizedProgressBar.
 * Both inflate overloads inflate the layout and hand its root to bind. bind finds each child by id
 * in field order and calls the private constructor only when all fifteen are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.CustomizedProgressBar;
import com.quavoza.www.ui.widget.view.VipLevelView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCenterVipBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layoutProcess;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView name;

  /**
   * Two fields share the VipLevelView type and are told apart only by their ids, nextVip and
   * vipLevelView, so swapping those ids in the layout swaps what the fields point to.
   */
  @NonNull
  public final VipLevelView nextVip;

  @NonNull
  public final CustomizedProgressBar progress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDataIntegrity;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VipLevelView vipLevelView;

  /**
   * Parameters follow field order; adding a view means adding a field, a parameter here, a lookup
   * in bind and the matching argument in the constructor call.
   */
  private ActivityCenterVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivRight, @NonNull ImageView ivVip,
      @NonNull RelativeLayout layoutProcess, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView name, @NonNull VipLevelView nextVip, @NonNull CustomizedProgressBar progress,
      @NonNull TextView tv1, @NonNull TextView tvDataIntegrity, @NonNull TextView tvNeed,
      @NonNull ViewPager viewPager, @NonNull VipLevelView vipLevelView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.ivRight = ivRight;
    this.ivVip = ivVip;
    this.layoutProcess = layoutProcess;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.nextVip = nextVip;
    this.progress = progress;
    this.tv1 = tv1;
    this.tvDataIntegrity = tvDataIntegrity;
    this.tvNeed = tvNeed;
    this.viewPager = viewPager;
    this.vipLevelView = vipLevelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; the caller adds it to a window or parent, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCenterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true, so parent only supplies
   * layout params during inflation; addView then attaches the root and throws if parent is null.
   */
  @NonNull
  public static ActivityCenterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_center_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterVipBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; it survives the break, so the code after the labeled
    // block can report which view was missing.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Looked up as MagicIndicator; a different widget class under this id fails with
      // ClassCastException on assignment rather than returning null.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutProcess;
      RelativeLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextVip;
      VipLevelView nextVip = ViewBindings.findChildViewById(rootView, id);
      if (nextVip == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomizedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_data_integrity;
      TextView tvDataIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (tvDataIntegrity == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipLevelView;
      VipLevelView vipLevelView = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast needs the layout's top-level
      // element to be a RelativeLayout or a subclass.
      return new ActivityCenterVipBinding((RelativeLayout) rootView, avatar, btnBack, indicator,
          ivRight, ivVip, layoutProcess, layoutTitle, name, nextVip, progress, tv1, tvDataIntegrity,
          tvNeed, viewPager, vipLevelView);
    }
    // Example: if tvNeed is absent, the block breaks after twelve successful lookups with id equal
    // to R.id.tvNeed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
