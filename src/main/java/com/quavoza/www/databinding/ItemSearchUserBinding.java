/*
 * Gives typed access to the views of the item_search_user layout. inflate builds the tree and
 * hands its root to bind, which searches eleven children by ID in a fixed order and then wraps
 * them with the root in an immutable holder. Callers read the public fields directly, and none of
 * them is null, because any absent ID ends bind with a NullPointerException naming it. The root
 * appears both as the private rootView behind getRoot and as the public root field.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.activity.view.GradientColorTextView;
import com.quavoza.www.util.IconListView;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  // Found by ID like the other children, so it is a nested layout and not the root, unlike root
  // below.
  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final GradientColorTextView name;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvMemberNo;

  // Typed as plain View, so any view with ID view_0 satisfies the lookup, and callers get only
  // View methods without a cast.
  @NonNull
  public final View view0;

  @NonNull
  public final IconListView vipRecycview;

  // Private; bind is the sole caller and has checked every argument for null first.
  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout con0, @NonNull GradientColorTextView name,
      @NonNull ConstraintLayout root, @NonNull ImageView sex, @NonNull TextView sign,
      @NonNull TextView tv1, @NonNull TextView tvAttention, @NonNull TextView tvFanNum,
      @NonNull TextView tvMemberNo, @NonNull View view0, @NonNull IconListView vipRecycview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.con0 = con0;
    this.name = name;
    this.root = root;
    this.sex = sex;
    this.sign = sign;
    this.tv1 = tv1;
    this.tvAttention = tvAttention;
    this.tvFanNum = tvFanNum;
    this.tvMemberNo = tvMemberNo;
    this.view0 = view0;
    this.vipRecycview = vipRecycview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so inflate returns the inflated root rather
    // than the parent; attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the throw, carrying the last ID tried in id.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.name;
      GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root needs no lookup. This cast sits between the name and sex checks, so a
      // non-ConstraintLayout root throws ClassCastException only after avatar, con_0 and name have
      // been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_member_no;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.vipRecycview;
      IconListView vipRecycview = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycview == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((ConstraintLayout) rootView, avatar, con0, name, root, sex,
          sign, tv1, tvAttention, tvFanNum, tvMemberNo, view0, vipRecycview);
    }
    // Example: if only vipRecycview is absent, all ten earlier lookups succeed, id is
    // R.id.vipRecycview, and the message reads "Missing required view with ID: " followed by its
    // full name in package:id/vipRecycview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
