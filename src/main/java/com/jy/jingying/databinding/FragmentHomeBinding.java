/*
 * Holds typed references to the views of the fragment_home layout, whose root is a RelativeLayout.
 * These are an included layout_sao section, a MagicIndicator, a second RelativeLayout, a TextView
 * and a ViewPager. inflate creates the layout and hands it to bind. bind resolves the five IDs in
 * declaration order and either returns a binding with every field set or throws naming the first
 * missing ID.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jy.jingying.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included layout_sao section, wrapped in its own LayoutSearchBinding so that its children
   * are reached through that object.
   */
  @NonNull
  public final LayoutSearchBinding layoutSao;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchBinding layoutSao, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlNight, @NonNull TextView tvNightMode,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutSao = layoutSao;
    this.magicIndicator = magicIndicator;
    this.rlNight = rlNight;
    this.tvNightMode = tvNightMode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated RelativeLayout rather than the parent;
    // when attaching is requested, it is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_sao;
      View layoutSao = ViewBindings.findChildViewById(rootView, id);
      if (layoutSao == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutSearchBinding.bind never receives null.
      LayoutSearchBinding binding_layoutSao = LayoutSearchBinding.bind(layoutSao);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = ViewBindings.findChildViewById(rootView, id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, binding_layoutSao, magicIndicator,
          rlNight, tvNightMode, viewPager);
    }
    // For example, if only view_pager is absent, the four earlier checks pass and the exception
    // names the view_pager ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
