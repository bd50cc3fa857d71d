/*
 * Gives typed access to the views of the frag_pianku layout, among them an app bar, a toolbar, a
 * refresh container, six lists and a nested search binding. inflate builds the layout unattached
 * and hands the root to bind. bind resolves each required child by ID in a fixed order and wraps
 * the search child with LayoutSearchBinding.bind. It calls the private constructor only once every
 * lookup has succeeded. The first child not found stops the sequence and is reported by resource
 * name in a NullPointerException.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jy.jingying.R;
import com.kotlin.basiclib.widget.RefreshLayout;

public final class FragPiankuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivExpland;

  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final LinearLayout llSaixuan;

  /**
   * Typed as RefreshLayout from basiclib; the view with this ID must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShrink;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvYear;

  /**
   * A nested binding for the search child rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private, so instances come only from bind, which has null-checked all fifteen references.
   */
  private FragPiankuBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivExpland, @NonNull ImageView ivReturnTop,
      @NonNull LinearLayout llSaixuan, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlShrink, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvList, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvYear,
      @NonNull LayoutSearchBinding searchLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivExpland = ivExpland;
    this.ivReturnTop = ivReturnTop;
    this.llSaixuan = llSaixuan;
    this.refreshLayout = refreshLayout;
    this.rlShrink = rlShrink;
    this.rvArea = rvArea;
    this.rvClass = rvClass;
    this.rvList = rvList;
    this.rvOrder = rvOrder;
    this.rvType = rvType;
    this.rvYear = rvYear;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPiankuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPiankuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the layout root; with a null parent, the
    // root's layout attributes get no LayoutParams.
    View root = inflater.inflate(R.layout.frag_pianku, parent, false);
    if (attachToParent) {
      // Manual attach; reached with a null parent, it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPiankuBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the first ID not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The search covers the descendants of rootView; the result is cast to AppBarLayout, so a
      // view of another class throws rather than yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_expland;
      ImageView ivExpland = ViewBindings.findChildViewById(rootView, id);
      if (ivExpland == null) {
        break missingId;
      }

      id = R.id.iv_returnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.ll_saixuan;
      LinearLayout llSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (llSaixuan == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shrink;
      RelativeLayout rlShrink = ViewBindings.findChildViewById(rootView, id);
      if (rlShrink == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Found as a plain View and null-checked before being wrapped.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // An exception thrown by LayoutSearchBinding.bind propagates straight out, bypassing the
      // missing-ID message, and the lookups after this point never run.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar; a framework android.widget.Toolbar with this ID would fail
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragPiankuBinding((RelativeLayout) rootView, appBar, ivExpland, ivReturnTop,
          llSaixuan, refreshLayout, rlShrink, rvArea, rvClass, rvList, rvOrder, rvType, rvYear,
          binding_searchLayout, toolbar, tvExpand);
    }
    // For example, an absent rv_year leaves id at R.id.rv_year and the message names that entry;
    // toolbar and tv_expand are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
