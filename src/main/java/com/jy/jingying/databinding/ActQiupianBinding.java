/*
 * Gives typed access to the views of the act_qiupian layout. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id, wraps the included header with
 * HeaderLayoutBinding, and returns one holder whose final fields are set once in the private
 * constructor. Callers that already hold the tree call bind directly. If any required id is
 * absent, bind throws instead of returning a partly filled holder.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActQiupianBinding implements ViewBinding {
// Same object as llHead; getRoot returns it typed as LinearLayout.
private final @NonNull LinearLayout rootView;

public final @NonNull EditText etPassword;

public final @NonNull EditText etVerify;

public final @NonNull HeaderLayoutBinding headLayout;

public final @NonNull ImageView ivPhoto;

public final @NonNull ImageView ivVerify;

public final @NonNull LinearLayout llHead;

public final @NonNull TextView tvSubmit;

public final @NonNull TextView tvYzm;

private ActQiupianBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
    @NonNull EditText etVerify, @NonNull HeaderLayoutBinding headLayout,
    @NonNull ImageView ivPhoto, @NonNull ImageView ivVerify, @NonNull LinearLayout llHead,
    @NonNull TextView tvSubmit, @NonNull TextView tvYzm) {
  this.rootView = rootView;
  this.etPassword = etPassword;
  this.etVerify = etVerify;
  this.headLayout = headLayout;
  this.ivPhoto = ivPhoto;
  this.ivVerify = ivVerify;
  this.llHead = llHead;
  this.tvSubmit = tvSubmit;
  this.tvYzm = tvYzm;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

public static @NonNull ActQiupianBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Inflates with attach set to false so the inflater returns the layout's own root rather than the
// parent, while the parent still supplies layout params; addView then attaches it. A null parent
// with attachToParent true fails at addView.
public static @NonNull ActQiupianBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.act_qiupian, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActQiupianBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each step stores its id before searching, so breaking out of this block leaves the first
  // missing view's id for the error below; views after it are never searched.
  missingId: {
    id = R.id.et_password;
    EditText etPassword = ViewBindings.findChildViewById(rootView, id);
    if (etPassword == null) {
      break missingId;
    }

    id = R.id.et_verify;
    EditText etVerify = ViewBindings.findChildViewById(rootView, id);
    if (etVerify == null) {
      break missingId;
    }

    id = R.id.head_layout;
    View headLayout = ViewBindings.findChildViewById(rootView, id);
    if (headLayout == null) {
      break missingId;
    }
    HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

    id = R.id.iv_photo;
    ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivPhoto == null) {
      break missingId;
    }

    id = R.id.iv_verify;
    ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
    if (ivVerify == null) {
      break missingId;
    }

    // The root is the head container, so it is cast instead of searched, since findChildViewById
    // looks only among descendants; rootView must be a LinearLayout or this throws
    // ClassCastException.
    LinearLayout llHead = (LinearLayout) rootView;

    id = R.id.tv_submit;
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      break missingId;
    }

    id = R.id.tv_yzm;
    TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
    if (tvYzm == null) {
      break missingId;
    }

    return new ActQiupianBinding((LinearLayout) rootView, etPassword, etVerify,
        binding_headLayout, ivPhoto, ivVerify, llHead, tvSubmit, tvYzm);
  }
  // Example: if et_verify is absent, the block exits at its check with id equal to R.id.et_verify,
  // and the message ends with that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
