/*
 * Binds layout_footer, whose root is itself a ClassicsFooter, so there are no child lookups. bind
 * checks for a null root, casts it, and stores the same footer as both rootView and
 * classicsFooter.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.quavoza.www.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * Both arguments are the same object when called from bind.
   */
  private LayoutFooterBinding(@NonNull ClassicsFooter rootView,
      @NonNull ClassicsFooter classicsFooter) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the footer when asked.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups other bindings use, since the root
    // is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ClassicsFooter fails here with a ClassCastException.
    ClassicsFooter classicsFooter = (ClassicsFooter) rootView;

    return new LayoutFooterBinding((ClassicsFooter) rootView, classicsFooter);
  }
}
