/*
 * Binds the fragment_regist layout, a LinearLayout root holding an included header, a
 * MagicIndicator and a ViewPager, to typed fields. inflate creates the tree and passes its root to
 * bind, which resolves the children by ID in order and throws on the first absent one. llHead
 * needs no lookup, so only head_layout, magicIndicator and view_pager can make bind fail.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  /**
   * Refers to the same object as rootView, so changes made through llHead, such as padding or
   * visibility, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRegistBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if one of them later fails, this header binding is
      // simply discarded along with the exception.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // The root layout itself serves as llHead.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llHead, and both uses require it to
      // be a LinearLayout.
      return new FragmentRegistBinding((LinearLayout) rootView, binding_headLayout, llHead,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when magicIndicator is the first absent view, the header binding has already
    // been built and the message names magicIndicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
