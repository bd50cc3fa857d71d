/*
 * View binding for the contact screen layout. inflate loads the layout and hands it to bind, which
 * looks up every required child by id and builds an instance holding direct references, so callers
 * reach views through fields instead of findViewById. A missing child makes bind throw a
 * NullPointerException naming that view's resource.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;

public final class ActContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQq;

  private ActContactBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llHead, @NonNull LinearLayout llQq,
      @NonNull TextView tvEmail, @NonNull TextView tvQq) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llQq = llQq;
    this.tvEmail = tvEmail;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.act_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The included header is found as a plain View and then bound through HeaderLayoutBinding,
      // so its own children are resolved as well.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // llHead is the root view itself, cast rather than looked up, so no id is set or checked for
      // it.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      return new ActContactBinding((LinearLayout) rootView, binding_headLayout, llEmail, llHead,
          llQq, tvEmail, tvQq);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
