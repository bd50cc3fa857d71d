/*
 * Gives typed access to the act_setting layout: two cards, a rounded image, an included header
 * wrapped by HeaderLayoutBinding, and the root, which doubles as llHead. inflate builds the tree
 * and passes the root to bind; bind searches the children by id and returns a holder of final
 * fields, or throws if one is absent.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActSettingBinding implements ViewBinding {
private final @NonNull LinearLayout rootView;

public final @NonNull CardView cardExt;

public final @NonNull CardView cardTouxiang;

// Holds the binding built from the included header view, not the raw view.
public final @NonNull HeaderLayoutBinding headLayout;

public final @NonNull RoundedImageView ivHead;

public final @NonNull LinearLayout llHead;

private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardExt,
    @NonNull CardView cardTouxiang, @NonNull HeaderLayoutBinding headLayout,
    @NonNull RoundedImageView ivHead, @NonNull LinearLayout llHead) {
  this.rootView = rootView;
  this.cardExt = cardExt;
  this.cardTouxiang = cardTouxiang;
  this.headLayout = headLayout;
  this.ivHead = ivHead;
  this.llHead = llHead;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

public static @NonNull ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Inflated with attach false so the layout root comes back; the parent only lends layout params
// until addView, and must be non-null when attachToParent is true.
public static @NonNull ActSettingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.act_setting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActSettingBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Breaking out keeps in id the first id not found, which the message below uses; lookups after
  // it are skipped.
  missingId: {
    id = R.id.card_ext;
    CardView cardExt = ViewBindings.findChildViewById(rootView, id);
    if (cardExt == null) {
      break missingId;
    }

    id = R.id.card_touxiang;
    CardView cardTouxiang = ViewBindings.findChildViewById(rootView, id);
    if (cardTouxiang == null) {
      break missingId;
    }

    id = R.id.head_layout;
    View headLayout = ViewBindings.findChildViewById(rootView, id);
    if (headLayout == null) {
      break missingId;
    }
    // Runs only after the header view was found, so it never receives null.
    HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

    id = R.id.iv_head;
    RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
    if (ivHead == null) {
      break missingId;
    }

    // The root fills the head container's role and is cast, not searched, because
    // findChildViewById skips the view it is given; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout llHead = (LinearLayout) rootView;

    return new ActSettingBinding((LinearLayout) rootView, cardExt, cardTouxiang, binding_headLayout,
        ivHead, llHead);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
