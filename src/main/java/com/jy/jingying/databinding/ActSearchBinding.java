/*
 * Gives typed access to the thirteen child views of the act_search layout plus its LinearLayout
 * root. inflate builds the tree and hands the root to bind, which searches for each child by id in
 * a fixed order and returns a holder of final fields; callers holding an existing tree call bind
 * directly. No included layout is wrapped here, and no field other than rootView reuses the root
 * view. Any absent id makes bind throw at runtime, so dropping or renaming one of these ids in the
 * layout breaks binding.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jy.jingying.R;
import com.kotlin.basiclib.widget.RefreshLayout;

/**
 * Generated class from viewBinding, do not modify
 */
@SuppressWarnings({"NotNullFieldNotInitialized", "UnusedVariable", "unused", "ExpensiveInitializationInsideLoop"})
public final class ActSearchBinding implements ViewBinding {
// Returned by getRoot; it is not among the searched ids, since findChildViewById only looks below
// the view it is given.
private final @NonNull LinearLayout rootView;

public final @NonNull EditText etSearch;

// Library types such as FlexboxLayout and RefreshLayout are found the same way as platform
// widgets; the generic result of findChildViewById is checked at the assignment, so a view of
// another class under that id fails with ClassCastException.
public final @NonNull FlexboxLayout flexLayout;

public final @NonNull ImageView ivClear;

public final @NonNull ImageView ivClearContent;

public final @NonNull ImageView ivMainAd;

public final @NonNull ImageView ivSearchleft;

public final @NonNull LinearLayout llSearchfirst;

public final @NonNull LinearLayout llSearchresult;

public final @NonNull RefreshLayout refreshLayout;

public final @NonNull RelativeLayout rlHead;

public final @NonNull RecyclerView rvHotSearch;

public final @NonNull RecyclerView rvList;

public final @NonNull TextView tvTosearch;

private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
    @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivClear,
    @NonNull ImageView ivClearContent, @NonNull ImageView ivMainAd, @NonNull ImageView ivSearchleft,
    @NonNull LinearLayout llSearchfirst, @NonNull LinearLayout llSearchresult,
    @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlHead,
    @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvList, @NonNull TextView tvTosearch) {
  this.rootView = rootView;
  this.etSearch = etSearch;
  this.flexLayout = flexLayout;
  this.ivClear = ivClear;
  this.ivClearContent = ivClearContent;
  this.ivMainAd = ivMainAd;
  this.ivSearchleft = ivSearchleft;
  this.llSearchfirst = llSearchfirst;
  this.llSearchresult = llSearchresult;
  this.refreshLayout = refreshLayout;
  this.rlHead = rlHead;
  this.rvHotSearch = rvHotSearch;
  this.rvList = rvList;
  this.tvTosearch = tvTosearch;
}

@Override
public @NonNull LinearLayout getRoot() {
  return rootView;
}

// Inflates without a parent, so the root gets no parent layout params and is left unattached.
public static @NonNull ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

// Inflates with attach false so the returned view is the layout root, not the parent; the parent
// only provides layout params until addView attaches it. attachToParent true needs a non-null
// parent.
public static @NonNull ActSearchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.act_search, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static @NonNull ActSearchBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is written before each search, so a break leaves the id of the first view not found;
  // lookups stop there and later ids are never checked.
  missingId: {
    id = R.id.et_search;
    EditText etSearch = ViewBindings.findChildViewById(rootView, id);
    if (etSearch == null) {
      break missingId;
    }

    id = R.id.flex_layout;
    FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
    if (flexLayout == null) {
      break missingId;
    }

    id = R.id.iv_clear;
    ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
    if (ivClear == null) {
      break missingId;
    }

    id = R.id.iv_clear_content;
    ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
    if (ivClearContent == null) {
      break missingId;
    }

    id = R.id.iv_main_ad;
    ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
    if (ivMainAd == null) {
      break missingId;
    }

    id = R.id.iv_searchleft;
    ImageView ivSearchleft = ViewBindings.findChildViewById(rootView, id);
    if (ivSearchleft == null) {
      break missingId;
    }

    id = R.id.ll_searchfirst;
    LinearLayout llSearchfirst = ViewBindings.findChildViewById(rootView, id);
    if (llSearchfirst == null) {
      break missingId;
    }

    id = R.id.ll_searchresult;
    LinearLayout llSearchresult = ViewBindings.findChildViewById(rootView, id);
    if (llSearchresult == null) {
      break missingId;
    }

    id = R.id.refresh_layout;
    RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.rl_head;
    RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
    if (rlHead == null) {
      break missingId;
    }

    id = R.id.rv_hot_search;
    RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
    if (rvHotSearch == null) {
      break missingId;
    }

    id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      break missingId;
    }

    id = R.id.tv_tosearch;
    TextView tvTosearch = ViewBindings.findChildViewById(rootView, id);
    if (tvTosearch == null) {
      break missingId;
    }

    // The cast requires the inflated or supplied root to be a LinearLayout; any other root throws
    // ClassCastException even after all thirteen lookups succeed.
    return new ActSearchBinding((LinearLayout) rootView, etSearch, flexLayout, ivClear,
        ivClearContent, ivMainAd, ivSearchleft, llSearchfirst, llSearchresult, refreshLayout,
        rlHead, rvHotSearch, rvList, tvTosearch);
  }
  // Example: with only tv_tosearch missing, the twelve earlier lookups succeed, id ends as
  // R.id.tv_tosearch, and the exception names that resource in its message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
