/*
 * Binds the item_search layout, a FrameLayout root, to six typed fields: texts for age, id value
 * and name, a rounded avatar image, a sex icon and the LinearLayout grouping them. The inflate
 * overloads create the hierarchy and forward it to bind. bind resolves each child in order and
 * builds the binding through the private constructor, or throws naming the first id it could not
 * find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  private ItemSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView idVal, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.idVal = idVal;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the item root, then adds that root to
    // parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so the first failed lookup leaves its own id in
    // place. For example, a missing sex icon stops the search before sex_group is tried, and the
    // error names the sex id.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Assigned without a type check to RoundedImageView, so a plain ImageView under this id
      // throws ClassCastException here.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      // The lookup searches every view beneath the root at any depth, so sex is found whether or
      // not it sits inside sexGroup.
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexGroup == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast throws ClassCastException unless the
      // given view is a FrameLayout.
      return new ItemSearchBinding((FrameLayout) rootView, age, avatar, idVal, name, sex, sexGroup);
    }
    // Converts the missing child's id into its resource name for the exception text, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
