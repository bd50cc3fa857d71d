/*
 * Gives typed access to the item_zhuanti layout: a LinearLayout root with an AppCompatImageView
 * iv_topic, a nested LinearLayout rl_head and TextViews tv_allcount, tv_introduce and tv_name.
 * Both inflate overloads finish in bind, which looks up the five children in order and builds the
 * holder only when all of them exist. Any missing child makes bind throw a NullPointerException
 * carrying that child's resource name.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemZhuantiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final TextView tvAllcount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind once every lookup has returned a view.
   */
  private ItemZhuantiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTopic,
      @NonNull LinearLayout rlHead, @NonNull TextView tvAllcount, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.rlHead = rlHead;
    this.tvAllcount = tvAllcount;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated LinearLayout root; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhuanti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuantiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the first absent view in the
    // order iv_topic, rl_head, tv_allcount, tv_introduce, tv_name.
    missingId: {
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // findChildViewById is generic, so the declared type drives the cast. A view with this id
      // that is not a LinearLayout fails here with ClassCastException, not with the missing-view
      // message.
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_allcount;
      TextView tvAllcount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllcount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemZhuantiBinding((LinearLayout) rootView, ivTopic, rlHead, tvAllcount,
          tvIntroduce, tvName);
    }
    // Only reached by a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
