/*
 * View binding for the load-page layout. inflate loads the layout, and bind resolves the ad image,
 * two loading images and a countdown text by id, using the root itself as rootLayout. If any
 * looked-up child is absent, bind throws a NullPointerException naming the first missing one in
 * lookup order.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ActLoadpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSmallLoad;

  /**
   * The same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCountdown;

  private ActLoadpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView ivLoading, @NonNull ImageView ivSmallLoad,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.ivLoading = ivLoading;
    this.ivSmallLoad = ivSmallLoad;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoadpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoadpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_loadpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoadpageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup break out to the error path with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_small_load;
      ImageView ivSmallLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLoad == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no id is set before it and there is no null check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActLoadpageBinding((LinearLayout) rootView, adImg, ivLoading, ivSmallLoad,
          rootLayout, tvCountdown);
    }
    // getResourceName builds the message text from the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
