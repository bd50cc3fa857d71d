/*
 * Gives callers typed references to the four text inputs, two images and three text views of the
 * frag_regist layout. inflate builds the layout and hands its root to bind. bind can also be
 * called on a root that was inflated elsewhere. bind looks up each child by ID in a fixed order
 * and either returns a fully populated instance or throws, so a returned binding never has a null
 * field.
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

public final class FragRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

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

  private FragRegistBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etVerify,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivVerify, @NonNull TextView tvClick,
      @NonNull TextView tvSubmit, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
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
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with attachToRoot true it returns the parent
    // instead of the inflated root, and bind needs the root. The parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.frag_regist, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegistBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a failed lookup, it still holds the ID that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_account;
      // A view with this ID that is not an EditText raises ClassCastException here, because the
      // generic result is cast on assignment instead of yielding null.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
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

      return new FragRegistBinding((LinearLayout) rootView, etAccount, etPassword, etPassword2,
          etVerify, ivPhoto, ivVerify, tvClick, tvSubmit, tvYzm);
    }
    // Turns the failed ID into its full resource name. If et_password is the first one missing,
    // the message ends with the package name followed by ':id/et_password'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
