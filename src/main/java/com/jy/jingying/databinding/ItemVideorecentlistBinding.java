/*
 * Binds the item_videorecentlist layout, which uses the same child ids as ItemVideolistBinding
 * except tv_remark. That is a RelativeLayout root with a CardView, an ImageView, a nested
 * rl_content RelativeLayout and TextViews tv_actor, tv_name, tv_version and tv_year. Inflation
 * goes through inflate, which always finishes in bind. bind finds each child by id in order and
 * returns a holder only when all seven are present. A missing view stops binding and is reported
 * by its resource name in a NullPointerException.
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

public final class ItemVideorecentlistBinding implements ViewBinding {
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
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; bind is the only way in, so all seven views are known to be non-null.
   */
  private ItemVideorecentlistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardV,
      @NonNull ImageView ivVideolist, @NonNull RelativeLayout rlContent, @NonNull TextView tvActor,
      @NonNull TextView tvName, @NonNull TextView tvVersion, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.ivVideolist = ivVideolist;
    this.rlContent = rlContent;
    this.tvActor = tvActor;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideorecentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideorecentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params from parent while returning
    // the inflated root; the explicit addView below does the attaching. parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videorecentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideorecentlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the first missing id in the order card_v, iv_videolist, rl_content,
    // tv_actor, tv_name, tv_version, tv_year.
    missingId: {
      id = R.id.card_v;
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

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVideorecentlistBinding((RelativeLayout) rootView, cardV, ivVideolist, rlContent,
          tvActor, tvName, tvVersion, tvYear);
    }
    // Turns the numeric id into its package:type/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
