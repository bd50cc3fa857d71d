/*
 * Wraps the frag_empty layout, whose only referenced view is its LinearLayout root; inflate builds
 * it and bind checks and casts the root.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jingying.R;

public final class FragEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so the value passed to
    // bind is the layout's own root.
    View root = inflater.inflate(R.layout.frag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmptyBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this check and the LinearLayout cast are its only validation;
    // a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragEmptyBinding((LinearLayout) rootView);
  }
}
