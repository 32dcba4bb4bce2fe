/*
 * Binds the download_progress_state_view layout, which has an ImageView, a TextView and a SeekBar
 * under a LinearLayout root. inflate builds the view tree detached, adds it to a parent only on
 * request, and passes it to bind. bind finds the three ids in declared order and builds the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * missing id. The binding holds references only, and setting progress or text is left to callers.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DownloadProgressStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadProgressImg;

  @NonNull
  public final TextView updateDownloadNumber;

  /**
   * Typed as SeekBar, so a plain ProgressBar at this id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final SeekBar updateDownloadProgressbar;

  private DownloadProgressStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadProgressImg, @NonNull TextView updateDownloadNumber,
      @NonNull SeekBar updateDownloadProgressbar) {
    this.rootView = rootView;
    this.downloadProgressImg = downloadProgressImg;
    this.updateDownloadNumber = updateDownloadNumber;
    this.updateDownloadProgressbar = updateDownloadProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_progress_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_progress_img;
      ImageView downloadProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressImg == null) {
        break missingId;
      }

      id = R.id.update_download_number;
      TextView updateDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadNumber == null) {
        break missingId;
      }

      id = R.id.update_download_progressbar;
      SeekBar updateDownloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadProgressbar == null) {
        break missingId;
      }

      return new DownloadProgressStateViewBinding((LinearLayout) rootView, downloadProgressImg,
          updateDownloadNumber, updateDownloadProgressbar);
    }
    // For example, if update_download_number is absent, the image lookup has already succeeded,
    // the seek bar is never looked up, and the message ends in id/update_download_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
