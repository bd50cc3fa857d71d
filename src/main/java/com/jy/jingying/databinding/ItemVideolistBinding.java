/*
 * Gives typed access to the item_videolist layout: a RelativeLayout root holding a CardView, an
 * ImageView, a nested RelativeLayout rl_content and TextViews tv_actor, tv_name, tv_remark,
 * tv_version and tv_year. Both inflate overloads end in bind, which resolves every child by id. It
 * either returns a fully populated holder or throws on the first id it cannot find. Fields are
 * final and set only in the private constructor, so a holder never carries a partly bound set of
 * views.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemVideolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ImageView ivVideolist;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after all eight child lookups have succeeded.
   */
  private ItemVideolistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardV,
      @NonNull ImageView ivVideolist, @NonNull RelativeLayout rlContent, @NonNull TextView tvActor,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvVersion,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.ivVideolist = ivVideolist;
    this.rlContent = rlContent;
    this.tvActor = tvActor;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvVersion = tvVersion;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the return value is the layout's own root; with true the inflater
    // would hand back parent and bind would search the wrong view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideolistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order card_v, iv_videolist, rl_content, tv_actor, tv_name, tv_remark,
    // tv_version, tv_year. If, say, tv_name and tv_year were both absent, id would be tv_name when
    // the block breaks, so only that one is reported.
    missingId: {
      id = R.id.card_v;
      // findChildViewById searches below rootView, not the root itself, and yields null when
      // nothing with the id is found.
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.iv_videolist;
      ImageView ivVideolist = ViewBindings.findChildViewById(rootView, id);
      if (ivVideolist == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // rl_content is a descendant of the root in this layout, so it is looked up by id rather
      // than taken from rootView.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemVideolistBinding((RelativeLayout) rootView, cardV, ivVideolist, rlContent,
          tvActor, tvName, tvRemark, tvVersion, tvYear);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
