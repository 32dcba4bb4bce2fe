/*
 * Binds the fragment_message layout to eleven public typed fields: a page indicator, a view pager,
 * a system-bar placeholder, icons, text and several row containers. Ten of these are searched by
 * ID under the root. refreshLayout is simply the root itself. Both inflate overloads feed bind,
 * which performs the lookups in a fixed order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.MyViewPager;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

/**
 * 消息
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivDeleteMsg;

  @NonNull
  public final ImageView ivSelectSex;

  @NonNull
  public final LinearLayout llBoyTag;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * by ID. refreshLayout and getRoot() are therefore interchangeable.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNewbieRight;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tvSelectSex;

  @NonNull
  public final MyViewPager viewpager;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivDeleteMsg,
      @NonNull ImageView ivSelectSex, @NonNull LinearLayout llBoyTag, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout refreshLayout,
      @NonNull RelativeLayout rlNewbieRight, @NonNull SystemBarPlaceHolder systembar,
      @NonNull TextView tvSelectSex, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivDeleteMsg = ivDeleteMsg;
    this.ivSelectSex = ivSelectSex;
    this.llBoyTag = llBoyTag;
    this.llRefresh = llRefresh;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlNewbieRight = rlNewbieRight;
    this.systembar = systembar;
    this.tvSelectSex = tvSelectSex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand, so bind always receives the layout's own
    // root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup jumps to the code after this labeled block; a binding is created only if
    // every check passes.
    missingId: {
      // Example: if indicator, iv_delete_msg and iv_select_sex are found but ll_boy_tag is not, id
      // still holds R.id.ll_boy_tag at the break. ll_refresh and every later view are never
      // searched.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_delete_msg;
      ImageView ivDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMsg == null) {
        break missingId;
      }

      id = R.id.iv_select_sex;
      ImageView ivSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSex == null) {
        break missingId;
      }

      id = R.id.ll_boy_tag;
      LinearLayout llBoyTag = ViewBindings.findChildViewById(rootView, id);
      if (llBoyTag == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Taken from the root instead of searched, so this step cannot produce a missing-ID error.
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before
      // rl_newbie_right is looked up.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.rl_newbie_right;
      RelativeLayout rlNewbieRight = ViewBindings.findChildViewById(rootView, id);
      if (rlNewbieRight == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_select_sex;
      TextView tvSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object that was stored as refreshLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, indicator, ivDeleteMsg,
          ivSelectSex, llBoyTag, llRefresh, llTop, refreshLayout, rlNewbieRight, systembar,
          tvSelectSex, viewpager);
    }
    // The message carries the resource name of the last ID tried, which is the first one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
