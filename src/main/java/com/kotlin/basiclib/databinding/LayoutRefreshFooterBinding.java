/*
 * Holds the progress bar and status text of the layout_refresh_footer layout, whose root is a
 * FrameLayout. inflate builds the tree and hands it to bind. bind looks up progress and then
 * refresh_status, and returns the holder or throws NullPointerException naming the first missing
 * ID.
 */
package com.kotlin.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.basiclib.R;

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView refreshStatus;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private LayoutRefreshFooterBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView refreshStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.refreshStatus = refreshStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, so callers who
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both children are missing, progress is checked
    // first, so its name appears in the message.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_status;
      TextView refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-FrameLayout root that has
      // both children still fails here with ClassCastException.
      return new LayoutRefreshFooterBinding((FrameLayout) rootView, progress, refreshStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
