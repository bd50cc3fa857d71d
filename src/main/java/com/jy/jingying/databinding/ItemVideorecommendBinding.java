/*
 * Holds the views of the item_videorecommend layout: a RelativeLayout root, a CardView, an
 * AppCompatImageView and TextViews tv_name, tv_progress and tv_time. bind looks up those children
 * by id but takes rlContent from the root itself rather than a lookup, so rlContent and getRoot()
 * return the same object. As with the other bindings, both inflate overloads end in bind, and a
 * missing child ends in a NullPointerException naming its id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemVideorecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final AppCompatImageView ivVideolist;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  private ItemVideorecommendBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardV,
      @NonNull AppCompatImageView ivVideolist, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.ivVideolist = ivVideolist;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideorecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideorecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; when parent is non-null, its
    // layout params come from parent.
    View root = inflater.inflate(R.layout.item_videorecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideorecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked as card_v, iv_videolist, tv_name, tv_progress, tv_time; rl_content is
    // not among the lookups.
    missingId: {
      id = R.id.card_v;
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.iv_videolist;
      AppCompatImageView ivVideolist = ViewBindings.findChildViewById(rootView, id);
      if (ivVideolist == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root is cast and
      // used directly. id still holds iv_videolist through this step.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContent.
      return new ItemVideorecommendBinding((RelativeLayout) rootView, cardV, ivVideolist, rlContent,
          tvName, tvProgress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
