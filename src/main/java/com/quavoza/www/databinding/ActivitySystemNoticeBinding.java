/*
 * Binds the activity_system_notice layout. inflate builds the view tree from the layout and hands
 * its root to bind, which looks up four child views by id and stores them, with the root, in final
 * fields. If a child is missing, bind throws a NullPointerException naming that id, so a binding
 * that is returned always holds non-null references.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleview;

  /**
   * Private, so instances come only from bind, which checks every argument before calling this.
   */
  private ActivitySystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RecyclerView rv, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.footer = footer;
    this.refreshlayout = refreshlayout;
    this.rv = rv;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent, when given, supply layout params without attaching the
    // view; attaching happens below only on request. With attachToParent true and a null parent,
    // the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Children are checked in the order footer, refreshlayout, rv, titleview. If rv and titleview
    // were both missing, the message would name rv, since the first failure stops the search.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      return new ActivitySystemNoticeBinding((ConstraintLayout) rootView, footer, refreshlayout, rv,
          titleview);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
