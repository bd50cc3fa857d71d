/*
 * View binding for the divider_horizontal_3p layout that holds only its root view, with no
 * children to look up. inflate creates the view, and bind wraps one.
 */
package com.kotlin.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.basiclib.R;

public final class DividerHorizontal3pBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontal3pBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontal3pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontal3pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; it is added explicitly when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_3p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontal3pBinding bind(@NonNull View rootView) {
    // Rejects a null root immediately despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontal3pBinding(rootView);
  }
}
