/*
 * Gives typed access to the views of R.layout.activity_set_profile, whose root is a LinearLayout
 * holding ten looked-up children. Either inflate overload inflates that layout and passes the root
 * straight to bind. bind can also be called on a tree inflated elsewhere. It resolves each id in a
 * fixed order and builds the object only when all ten are found; otherwise it throws, naming the
 * first absent id. After construction the object keeps no other state, and every field is final.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivitySetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TouchDownButton btnSave;

  @NonNull
  public final RadioButton cbGirl;

  @NonNull
  public final RadioButton cbMan;

  @NonNull
  public final ImageView ivUpdateName;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMan;

  /**
   * Private so that bind is the only way in; bind calls it only after all ten lookups returned
   * non-null, which is what keeps the NonNull promises on the fields true.
   */
  private ActivitySetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull TouchDownButton btnSave,
      @NonNull RadioButton cbGirl, @NonNull RadioButton cbMan, @NonNull ImageView ivUpdateName,
      @NonNull EditText nickname, @NonNull TextView tvBirthday, @NonNull TextView tvGirl,
      @NonNull TextView tvMan) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.cbGirl = cbGirl;
    this.cbMan = cbMan;
    this.ivUpdateName = ivUpdateName;
    this.nickname = nickname;
    this.tvBirthday = tvBirthday;
    this.tvGirl = tvGirl;
    this.tvMan = tvMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      id = R.id.btn_save;
      TouchDownButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbGirl;
      RadioButton cbGirl = ViewBindings.findChildViewById(rootView, id);
      if (cbGirl == null) {
        break missingId;
      }

      id = R.id.cbMan;
      RadioButton cbMan = ViewBindings.findChildViewById(rootView, id);
      if (cbMan == null) {
        break missingId;
      }

      id = R.id.iv_update_name;
      ImageView ivUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateName == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivitySetProfileBinding((LinearLayout) rootView, avatar, btnBack, btnSave,
          cbGirl, cbMan, ivUpdateName, nickname, tvBirthday, tvGirl, tvMan);
    }
    // Checks stop at the first null, so only one missing id is reported even if several are
    // absent; getResourceName turns its number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
