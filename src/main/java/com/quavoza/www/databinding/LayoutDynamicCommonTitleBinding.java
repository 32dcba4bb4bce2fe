/*
 * Binds the layout_dynamic_common_title layout: a ConstraintLayout root holding an avatar image, a
 * name text, an address DrawableTextView, a time text and a sex/age image. Both inflate overloads
 * inflate the tree and pass it to bind. bind looks up the five children by id in a fixed order and
 * passes them to the private constructor. A binding exists only if all five were found; otherwise
 * bind throws with the name of the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class LayoutDynamicCommonTitleBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView tvAddress;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Private, so only bind can create a binding, and only after all five lookups returned non-null
   * views.
   */
  private LayoutDynamicCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull TextView name,
      @NonNull DrawableTextView tvAddress, @NonNull TextView tvCreatTime,
      @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.tvAddress = tvAddress;
    this.tvCreatTime = tvCreatTime;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams until the caller supplies them when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. The explicit addView attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found,
    // and lookups after it are skipped.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_address;
      DrawableTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The only successful exit. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new LayoutDynamicCommonTitleBinding((ConstraintLayout) rootView, avatar, name,
          tvAddress, tvCreatTime, viewSexAge);
    }
    // For example, if tv_creat_time is absent, id is R.id.tv_creat_time and the message ends in
    // id/tv_creat_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
