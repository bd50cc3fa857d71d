/*
 * Holds the views of the layout_loading_view layout so callers can reach its progress bar and text
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds the two required children, checks that each one exists and builds an immutable
 * holder. bind can also be called directly on a tree inflated elsewhere. If a child is missing,
 * bind throws NullPointerException naming the first absent ID.
 */
package com.kotlin.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.basiclib.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout cnineLoadingBg;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final TextView txt;

  /**
   * The constructor is private, so only bind creates instances, and every instance has all views
   * present.
   */
  private LayoutLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cnineLoadingBg, @NonNull ProgressBar process, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cnineLoadingBg = cnineLoadingBg;
    this.process = process;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. With attach set to true, inflate would return parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-ID error.
    LinearLayout cnineLoadingBg = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched. For
    // example, if process is found but txt is not, id equals R.id.txt when the throw runs.
    missingId: {
      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((LinearLayout) rootView, cnineLoadingBg, process, txt);
    }
    // getResourceName returns the "package:id/entry" form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
