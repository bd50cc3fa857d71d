/*
 * Gives typed access to the act_toupin layout: an included header wrapped by HeaderLayoutBinding,
 * a scroll view, a video container, a progress bar, text views, an item container, and the root,
 * which also serves as llHead. inflate builds the tree and hands the root to bind; bind resolves
 * each child by id in a fixed order and returns one holder of final fields, or throws naming the
 * first absent id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActToupinBinding implements ViewBinding {
private final @NonNull LinearLayout rootView;

// Binding for the included header, created in bind only after its view was found.
public final @NonNull HeaderLayoutBinding headLayout;

// Declared and looked up as a TextView; a view of another class under iv_end makes the assignment
// in bind fail with ClassCastException.
public final @NonNull TextView ivEnd;

public final @NonNull LinearLayout llHead;

public final @NonNull LinearLayout llItem;

public final @NonNull ContentLoadingProgressBar progressBar;

public final @NonNull RelativeLayout rlVideo;

public final @NonNull ScrollView scrollView;

public final @NonNull TextView tvDevicename;

public final @NonNull TextView tvSearchHint;

private ActToupinBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
    @NonNull TextView ivEnd, @NonNull LinearLayout llHead, @NonNull LinearLayout llItem,
    @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout rlVideo,
    @NonNull ScrollView scrollView, @NonNull TextView tvDevicename,
    @NonNull TextView tvSearchHint) {
  this.rootView = rootView;
  this.headLayout = headLayout;
  this.ivEnd = ivEnd;
  this.llHead = llHead;
  this.llItem = llItem;
  this.progressBar = progressBar;
  this.rlVideo = rlVideo;
  this.scrollView = scrollView;
  this.tvDevicename = tvDevicename;
  this.tvSearchHint = tvSearchHint;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

public static @NonNull ActToupinBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Inflates with attach false so the layout root is returned, not the parent; the parent lends
// layout params, and attachToParent true needs it non-null.
public static @NonNull ActToupinBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.act_toupin, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActToupinBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is set before each search so a break leaves the id of the first missing view; the header is
  // checked first, so a missing header stops the search before any other view is tried.
  missingId: {
    id = R.id.head_layout;
    View headLayout = ViewBindings.findChildViewById(rootView, id);
    if (headLayout == null) {
      break missingId;
    }
    HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

    id = R.id.iv_end;
    TextView ivEnd = ViewBindings.findChildViewById(rootView, id);
    if (ivEnd == null) {
      break missingId;
    }

    // The root is cast instead of searched since findChildViewById only looks below it; rootView
    // must be a LinearLayout.
    LinearLayout llHead = (LinearLayout) rootView;

    id = R.id.ll_item;
    LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
    if (llItem == null) {
      break missingId;
    }

    // This id is spelled progressBar in camel case, unlike the snake_case ids around it, so the id
    // and the field share one spelling.
    id = R.id.progressBar;
    ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.rl_video;
    RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
    if (rlVideo == null) {
      break missingId;
    }

    id = R.id.scroll_view;
    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      break missingId;
    }

    id = R.id.tv_devicename;
    TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
    if (tvDevicename == null) {
      break missingId;
    }

    id = R.id.tv_search_hint;
    TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchHint == null) {
      break missingId;
    }

    return new ActToupinBinding((LinearLayout) rootView, binding_headLayout, ivEnd, llHead, llItem,
        progressBar, rlVideo, scrollView, tvDevicename, tvSearchHint);
  }
  // Example: if scroll_view is absent, the header, iv_end, ll_item, progressBar and rl_video
  // lookups succeed, id ends as R.id.scroll_view, and the message carries that resource's name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
