/*
 * Gives typed access to the activity_collect layout: an included header wrapped by
 * HeaderLayoutBinding, a RefreshLayout, a RecyclerView, and the root, which is also exposed as
 * llHead. inflate builds the tree and hands the root to bind, which resolves the children by id
 * and returns a holder of final fields, or throws naming the first id it cannot find.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActivityCollectBinding implements ViewBinding {
private final @NonNull LinearLayout rootView;

public final @NonNull HeaderLayoutBinding headLayout;

public final @NonNull LinearLayout llHead;

public final @NonNull RefreshLayout refreshLayout;

public final @NonNull RecyclerView rvList;

private ActivityCollectBinding(@NonNull LinearLayout rootView,
    @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead,
    @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
  this.rootView = rootView;
  this.headLayout = headLayout;
  this.llHead = llHead;
  this.refreshLayout = refreshLayout;
  this.rvList = rvList;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

public static @NonNull ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Attach false returns the layout root rather than the parent; the parent lends layout params, and
// attachToParent true requires it non-null.
public static @NonNull ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_collect, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActivityCollectBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Lookups run header, refresh_layout, then rv_list; a break keeps the id of the first missing
  // one, and later ones are not searched.
  missingId: {
    id = R.id.head_layout;
    View headLayout = ViewBindings.findChildViewById(rootView, id);
    if (headLayout == null) {
      break missingId;
    }
    HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

    // Cast rather than searched because findChildViewById only looks below the root; rootView must
    // be a LinearLayout.
    LinearLayout llHead = (LinearLayout) rootView;

    id = R.id.refresh_layout;
    RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      break missingId;
    }

    return new ActivityCollectBinding((LinearLayout) rootView, binding_headLayout, llHead,
        refreshLayout, rvList);
  }
  // Example: if rv_list is missing, the first two lookups succeed, id ends as R.id.rv_list, and
  // the message carries its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
