/*
 * Binds the children of the layout_update_dialog layout to typed public fields, so callers never
 * look them up by ID. Both inflate overloads build the view tree and hand it to bind. bind finds
 * six child IDs in a fixed order and calls the private constructor only when all of them exist, so
 * every field of a returned instance is non-null. A caller holding an already inflated tree may
 * call bind directly, and getRoot hands back that same root.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView version;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private LayoutUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView iKnow,
      @NonNull ImageView loginBackground, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDismiss, @NonNull TextView tvMsg, @NonNull TextView version) {
    this.rootView = rootView;
    this.iKnow = iKnow;
    this.loginBackground = loginBackground;
    this.progressBar = progressBar;
    this.tvDismiss = tvDismiss;
    this.tvMsg = tvMsg;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater build layout params for the root
    // while still returning the root itself, which bind needs. With attachment on, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iKnow;
      TextView iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      ImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown even when all six children exist.
      return new LayoutUpdateDialogBinding((LinearLayout) rootView, iKnow, loginBackground,
          progressBar, tvDismiss, tvMsg, version);
    }
    // Example: if iKnow is found but loginBackground is not, id still holds R.id.loginBackground
    // and the message ends with the resource name in package:type/entry form, ending in
    // id/loginBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
