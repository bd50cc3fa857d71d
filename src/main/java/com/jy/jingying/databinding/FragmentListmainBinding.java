/*
 * Gives typed references to the twenty child views of the fragment_listmain layout. They are a
 * Banner, a FrameLayout, a CircularProgressIndicator, an ImageView, a RefreshLayout, three
 * RecyclerViews, and six pairs of LinearLayouts or TextViews whose second member has a 1 suffix.
 * inflate builds the layout and passes its root to bind. bind looks up every ID in alphabetical
 * order of its name and either returns an instance with all fields set or throws naming the first
 * missing ID. The root LinearLayout is kept privately and returned by getRoot.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jy.jingying.R;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.youth.banner.Banner;

public final class FragmentListmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing in this class configures the Banner, so the caller must do
   * so.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flProgressView;

  /**
   * Declared and looked up as a TextView despite its iv prefix. If the layout gives this ID to an
   * ImageView, bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivLiveChange;

  @NonNull
  public final TextView ivLiveChange1;

  @NonNull
  public final CircularProgressIndicator ivLloading;

  @NonNull
  public final ImageView ivMainAd;

  @NonNull
  public final LinearLayout llLiveChange;

  @NonNull
  public final LinearLayout llLiveChange1;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMore1;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Each of the three RecyclerViews still needs its own adapter and layout manager from the
   * caller; none is configured here.
   */
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMoreIc;

  @NonNull
  public final TextView tvMoreIc1;

  @NonNull
  public final TextView tvTypename;

  @NonNull
  public final TextView tvTypename1;

  /**
   * Private, so every instance comes through bind, which has already rejected null for all twenty
   * view arguments.
   */
  private FragmentListmainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flProgressView, @NonNull TextView ivLiveChange,
      @NonNull TextView ivLiveChange1, @NonNull CircularProgressIndicator ivLloading,
      @NonNull ImageView ivMainAd, @NonNull LinearLayout llLiveChange,
      @NonNull LinearLayout llLiveChange1, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMore1, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvNews, @NonNull RecyclerView rvRecent,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvMore, @NonNull TextView tvMore1,
      @NonNull TextView tvMoreIc, @NonNull TextView tvMoreIc1, @NonNull TextView tvTypename,
      @NonNull TextView tvTypename1) {
    this.rootView = rootView;
    this.banner = banner;
    this.flProgressView = flProgressView;
    this.ivLiveChange = ivLiveChange;
    this.ivLiveChange1 = ivLiveChange1;
    this.ivLloading = ivLloading;
    this.ivMainAd = ivMainAd;
    this.llLiveChange = llLiveChange;
    this.llLiveChange1 = llLiveChange1;
    this.llMore = llMore;
    this.llMore1 = llMore1;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.rvRecent = rvRecent;
    this.rvRecommend = rvRecommend;
    this.tvMore = tvMore;
    this.tvMore1 = tvMore1;
    this.tvMoreIc = tvMoreIc;
    this.tvMoreIc1 = tvMoreIc1;
    this.tvTypename = tvTypename;
    this.tvTypename1 = tvTypename1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value so that bind receives the root and
    // not the parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_listmain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListmainBinding bind(@NonNull View rootView) {
    // Updated before each of the twenty lookups, so after a break it identifies the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.banner;
      // Only the first absent ID in this order is reported. For instance, a layout without both
      // banner and tv_more fails here with banner.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_progress_view;
      FrameLayout flProgressView = ViewBindings.findChildViewById(rootView, id);
      if (flProgressView == null) {
        break missingId;
      }

      id = R.id.iv_live_change;
      TextView ivLiveChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChange == null) {
        break missingId;
      }

      id = R.id.iv_live_change1;
      TextView ivLiveChange1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChange1 == null) {
        break missingId;
      }

      id = R.id.iv_lloading;
      // The generic lookup is cast on assignment, so a view of another class under iv_lloading
      // throws ClassCastException instead of breaking out to the error path.
      CircularProgressIndicator ivLloading = ViewBindings.findChildViewById(rootView, id);
      if (ivLloading == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.ll_live_change;
      LinearLayout llLiveChange = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChange == null) {
        break missingId;
      }

      id = R.id.ll_live_change1;
      LinearLayout llLiveChange1 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChange1 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more1;
      LinearLayout llMore1 = ViewBindings.findChildViewById(rootView, id);
      if (llMore1 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The search is limited to this rootView's tree, so only this layout's refresh_layout is
      // found, even though other layouts use the same ID name.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more_ic;
      TextView tvMoreIc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIc == null) {
        break missingId;
      }

      id = R.id.tv_more_ic1;
      TextView tvMoreIc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIc1 == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      id = R.id.tv_typename1;
      TextView tvTypename1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentListmainBinding((LinearLayout) rootView, banner, flProgressView,
          ivLiveChange, ivLiveChange1, ivLloading, ivMainAd, llLiveChange, llLiveChange1, llMore,
          llMore1, refreshLayout, rvNews, rvRecent, rvRecommend, tvMore, tvMore1, tvMoreIc,
          tvMoreIc1, tvTypename, tvTypename1);
    }
    // Example: a layout missing only tv_typename1 passes nineteen checks and fails at the last
    // one, so the message names tv_typename1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
