/*
 * Binds the layout_search layout: a RelativeLayout root containing an ImageView iv_saoyisao, a
 * LinearLayout ll_tosearch and a TextView tv_mian_search_1. bind finds those children by id and
 * takes rlTop from the root itself, so rlTop and getRoot() are the same object. Both inflate
 * overloads end in bind, and a missing child makes it throw a NullPointerException naming that
 * child's id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSaoyisao;

  @NonNull
  public final LinearLayout llTosearch;

  /**
   * Same view as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMianSearch1;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSaoyisao,
      @NonNull LinearLayout llTosearch, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvMianSearch1) {
    this.rootView = rootView;
    this.ivSaoyisao = ivSaoyisao;
    this.llTosearch = llTosearch;
    this.rlTop = rlTop;
    this.tvMianSearch1 = tvMianSearch1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root; parent, when given, only supplies
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_saoyisao;
      ImageView ivSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaoyisao == null) {
        break missingId;
      }

      id = R.id.ll_tosearch;
      LinearLayout llTosearch = ViewBindings.findChildViewById(rootView, id);
      if (llTosearch == null) {
        break missingId;
      }

      // Taken by cast, not by id, because findChildViewById looks only below rootView and could
      // not return the root. id keeps its ll_tosearch value through this step.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // This is the last lookup; if it fails, id holds tv_mian_search_1 for the message.
      id = R.id.tv_mian_search_1;
      TextView tvMianSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMianSearch1 == null) {
        break missingId;
      }

      return new LayoutSearchBinding((RelativeLayout) rootView, ivSaoyisao, llTosearch, rlTop,
          tvMianSearch1);
    }
    // Only reached by a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
