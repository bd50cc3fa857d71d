/*
 * View binding for the divider_horizontal_2p layout; it exposes only the root view, since no child
 * views are looked up. inflate builds the layout, and bind wraps an existing view.
 */
package com.kotlin.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.basiclib.R;

public final class DividerHorizontal2pBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontal2pBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontal2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontal2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; the view is then added
    // by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontal2pBinding bind(@NonNull View rootView) {
    // A null root fails here at once instead of later inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontal2pBinding(rootView);
  }
}
