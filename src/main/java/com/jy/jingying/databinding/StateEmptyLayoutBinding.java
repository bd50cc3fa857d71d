/*
 * Binds the children of the state_empty_layout layout, whose root is a FrameLayout, to typed
 * public fields. The inflate overloads create the tree and pass it to bind, which looks up four
 * child IDs in order and builds an instance only when all are present, so no field of a returned
 * binding is null.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class StateEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private StateEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoading, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyText, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the call returns the inflated root rather than the parent. The
    // parent, when given, only supplies layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.state_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup returns null when no view below the root carries the ID; the order here
      // decides which ID is reported when several are missing.
      id = R.id.content_loading;
      ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new StateEmptyLayoutBinding((FrameLayout) rootView, contentLoading, emptyLayout,
          emptyText, ivEmpty);
    }
    // Example: with content_loading and empty_layout present but empty_text absent, id is
    // R.id.empty_text and the message names the resource ending in id/empty_text; iv_empty is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
