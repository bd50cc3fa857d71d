/*
 * Wraps the item_videourl layout, whose root is a CardView holding one TextView, tv_play. inflate
 * builds the view tree and passes it to bind, which finds tv_play and either returns the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemVideourlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPlay;

  /**
   * Only bind constructs this, after tv_play was found.
   */
  private ItemVideourlBinding(@NonNull CardView rootView, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideourlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideourlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned instead of parent because attach is false here; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videourl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideourlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a CardView.
      return new ItemVideourlBinding((CardView) rootView, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
