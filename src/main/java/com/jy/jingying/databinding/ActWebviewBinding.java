/*
 * Gives typed access to the act_webview layout: the root, exposed as llContent, an included header
 * wrapped by HeaderLayoutBinding, and a ProgressWebView. inflate builds the tree and passes the
 * root to bind, which returns a holder of final fields or throws naming the first missing id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.ProgressWebView;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActWebviewBinding implements ViewBinding {
private final @NonNull LinearLayout rootView;

public final @NonNull LinearLayout llContent;

// Holds a HeaderLayoutBinding, not a View; it wraps the view found under the id ll_Head.
public final @NonNull HeaderLayoutBinding llHead;

public final @NonNull ProgressWebView webview;

private ActWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
    @NonNull HeaderLayoutBinding llHead, @NonNull ProgressWebView webview) {
  this.rootView = rootView;
  this.llContent = llContent;
  this.llHead = llHead;
  this.webview = webview;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

public static @NonNull ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Attach false makes the inflater return the layout root itself; addView attaches it only when
// asked, which needs a non-null parent.
public static @NonNull ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.act_webview, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActWebviewBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
    // The root is cast, not searched, and before id is first set, so a root that is not a
    // LinearLayout fails here with ClassCastException rather than through the missing-id path.
    LinearLayout llContent = (LinearLayout) rootView;

    id = R.id.ll_Head;
    View llHead = ViewBindings.findChildViewById(rootView, id);
    if (llHead == null) {
      break missingId;
    }
    HeaderLayoutBinding binding_llHead = HeaderLayoutBinding.bind(llHead);

    id = R.id.webview;
    ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      break missingId;
    }

    return new ActWebviewBinding((LinearLayout) rootView, llContent, binding_llHead, webview);
  }
  // Reached only when ll_Head or webview is absent, whichever is checked first.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
