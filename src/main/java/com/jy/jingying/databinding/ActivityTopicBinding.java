/*
 * Binds the activity_topic layout to typed fields: an app bar, a toolbar, back and background
 * images, three text views, a RefreshLayout and a RecyclerView. Its LinearLayout root is also
 * exposed as llHead. Callers either inflate, which creates the layout and hands its root to bind,
 * or call bind on an existing view. bind checks nine child ids in a fixed order and stops at the
 * first one absent, throwing a NullPointerException with that id's resource name. Otherwise it
 * returns an instance whose fields are all non-null.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Alias of rootView, since bind assigns the cast root here; changes made through llHead apply to
   * the whole layout root.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvVodtitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTopicBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LinearLayout llHead,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvHeaderTitle, @NonNull TextView tvVodtitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvVodtitle = tvVodtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container type to build layout params from, so the root's
    // layout_ attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the root always reach bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id first, so a failure at any step, for example tv_vodtitle after
      // eight successes, reports exactly that id.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after only three
      // lookups.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_vodtitle;
      TextView tvVodtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVodtitle == null) {
        break missingId;
      }

      return new ActivityTopicBinding((LinearLayout) rootView, appBar, ivBack, ivBg, llHead,
          refreshLayout, rvList, toolbar, tvContent, tvHeaderTitle, tvVodtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
