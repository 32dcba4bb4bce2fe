/*
 * Gives typed access to the activity_set layout: a RelativeLayout root with eight LinearLayout
 * rows, a TitleView and three TextViews, all required. Either inflate overload builds the tree
 * from the layout resource and passes it to bind, and bind also accepts an already inflated view.
 * bind resolves the twelve children one by one in a fixed order. It constructs the binding only
 * after all are found, and otherwise throws naming the first absent ID, so callers never see a
 * partially filled instance.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is RelativeLayout, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llParents;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBlackList, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llParents, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llVersion, @NonNull TitleView titleview, @NonNull TextView tvCache,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llBlackList = llBlackList;
    this.llClearCache = llClearCache;
    this.llDelete = llDelete;
    this.llNotice = llNotice;
    this.llParents = llParents;
    this.llPrivate = llPrivate;
    this.llVersion = llVersion;
    this.titleview = titleview;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach is false, and attaching happens only
    // through the explicit addView. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // The lookups run from ll_account through tv_version_name and stop at the first miss. If
    // ll_delete and tv_cache were both absent, only ll_delete would be reported.
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_black_list;
      LinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_parents;
      LinearLayout llParents = ViewBindings.findChildViewById(rootView, id);
      if (llParents == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reaching this point means all twelve views were found. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivitySetBinding((RelativeLayout) rootView, llAccount, llBlackList, llClearCache,
          llDelete, llNotice, llParents, llPrivate, llVersion, titleview, tvCache, tvLogout,
          tvVersionName);
    }
    // getResourceName gives the package:type/entry form of the ID still held in id. A missing
    // tv_logout therefore produces the prefix text followed by its full id/tv_logout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
