/*
 * Holds typed references to the views of the item_videofrom layout: a LinearLayout root with a
 * TextView tv_from and a plain View v_selelct. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws. As
 * a result, every public field is set once and is non-null for the life of the object.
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

public final class ItemVideofromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final View vSelelct;

  /**
   * Private so that instances only come from bind, after every view has been found.
   */
  private ItemVideofromBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFrom,
      @NonNull View vSelelct) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.vSelelct = vSelelct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideofromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container; use the
    // three-argument form when the item will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideofromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind needs, rather than parent. The attach
    // happens separately below, and parent must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_videofrom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideofromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found; tv_from is checked before v_selelct.
    missingId: {
      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.v_selelct;
      View vSelelct = ViewBindings.findChildViewById(rootView, id);
      if (vSelelct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemVideofromBinding((LinearLayout) rootView, tvFrom, vSelelct);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
