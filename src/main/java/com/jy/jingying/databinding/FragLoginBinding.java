/*
 * Caches references to the input fields, images and text views of the frag_login layout. inflate
 * builds the layout and hands its root to bind, or bind is called on a root inflated elsewhere.
 * bind looks up the eight required children by ID and only then calls the private constructor. A
 * missing child stops the lookups and throws with that child's resource name, so a returned
 * instance never has a null field.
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

public final class FragLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYzm;

  private FragLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etVerify, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVerify, @NonNull TextView tvClick, @NonNull TextView tvSubmit,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerify = etVerify;
    this.ivPhoto = ivPhoto;
    this.ivVerify = ivVerify;
    this.tvClick = tvClick;
    this.tvSubmit = tvSubmit;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the layout root; an attachToParent of true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for; a break leaves it set to the first ID that was not found.
    int id;
    missingId: {
      id = R.id.et_account;
      // Each result is cast to the local's type, so an ID bound to a different view class raises
      // ClassCastException instead of reaching the null check.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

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

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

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

      // Runs only after all eight checks pass; the root must be a LinearLayout or the cast throws.
      return new FragLoginBinding((LinearLayout) rootView, etAccount, etPassword, etVerify,
          ivPhoto, ivVerify, tvClick, tvSubmit, tvYzm);
    }
    // Example: if et_account and et_password are found but et_verify is absent, id still equals
    // R.id.et_verify and the message ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
