/*
 * Holds typed references to the views of the activity_main layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind can also be
 * called directly on a view inflated elsewhere. It finds each required child by id and stops at
 * the first one missing, throwing a NullPointerException that names it. The RelativeLayout root is
 * exposed twice: through getRoot and as rlHead.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.widget.commontab.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * Same object as rootView, because bind casts the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivGift, @NonNull RelativeLayout rlHead,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.ivGift = ivGift;
    this.rlHead = rlHead;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching is done
    // below instead. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; if container is present but iv_gift is missing, the exception names iv_gift.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before tabLayout is
      // looked up.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container, ivGift, rlHead,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
