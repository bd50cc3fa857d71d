/*
 * Holds direct references to the views of the frag_details layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind on a root inflated elsewhere. bind looks up each required
 * child by ID in a fixed order. It builds the holder only when every lookup succeeds and otherwise
 * throws, naming the first missing ID. All fields are final and set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

/**
 * Implements ViewBinding so that generic code can call getRoot, which here is typed as the
 * RelativeLayout at the top of frag_details.
 */
public final class FragDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because the constructor is private
   * and bind calls it only after every lookup has returned a view.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLiveChange;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llLiveChange;

  @NonNull
  public final LinearLayout llMorelist;

  @NonNull
  public final RecyclerView rvFrom;

  @NonNull
  public final RecyclerView rvLikelists;

  @NonNull
  public final RecyclerView rvPlayUrl;

  @NonNull
  public final RecyclerView rvPlayUrlList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreVod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreAndHot;

  @NonNull
  public final TextView tvYearAndArea;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores the references
   * without checking them and relies on bind's null checks.
   */
  private FragDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLiveChange, @NonNull ImageView ivMore,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llLiveChange,
      @NonNull LinearLayout llMorelist, @NonNull RecyclerView rvFrom,
      @NonNull RecyclerView rvLikelists, @NonNull RecyclerView rvPlayUrl,
      @NonNull RecyclerView rvPlayUrlList, @NonNull RecyclerView rvType, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvMore, @NonNull TextView tvMoreVod,
      @NonNull TextView tvName, @NonNull TextView tvScoreAndHot, @NonNull TextView tvYearAndArea) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivLiveChange = ivLiveChange;
    this.ivMore = ivMore;
    this.llIntroduce = llIntroduce;
    this.llLiveChange = llLiveChange;
    this.llMorelist = llMorelist;
    this.rvFrom = rvFrom;
    this.rvLikelists = rvLikelists;
    this.rvPlayUrl = rvPlayUrl;
    this.rvPlayUrlList = rvPlayUrlList;
    this.rvType = rvType;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvMore = tvMore;
    this.tvMoreVod = tvMoreVod;
    this.tvName = tvName;
    this.tvScoreAndHot = tvScoreAndHot;
    this.tvYearAndArea = tvYearAndArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no LayoutParams from a parent
   * and the view is not attached anywhere.
   */
  @NonNull
  public static FragDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to generate LayoutParams during inflation, and attaching is a separate step
   * below.
   */
  @NonNull
  public static FragDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns the layout's own root rather
    // than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.frag_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating attached; with a null parent
      // and attachToParent true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and reaching the return
    // inside means all 19 views were found.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the descendants of rootView; the result is cast to the local's
      // type, so a view with this ID but another class raises ClassCastException instead of
      // reaching the null check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_live_change;
      ImageView ivLiveChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChange == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_live_change;
      LinearLayout llLiveChange = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChange == null) {
        break missingId;
      }

      id = R.id.ll_morelist;
      LinearLayout llMorelist = ViewBindings.findChildViewById(rootView, id);
      if (llMorelist == null) {
        break missingId;
      }

      id = R.id.rv_from;
      RecyclerView rvFrom = ViewBindings.findChildViewById(rootView, id);
      if (rvFrom == null) {
        break missingId;
      }

      id = R.id.rv_likelists;
      RecyclerView rvLikelists = ViewBindings.findChildViewById(rootView, id);
      if (rvLikelists == null) {
        break missingId;
      }

      id = R.id.rv_playUrl;
      RecyclerView rvPlayUrl = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayUrl == null) {
        break missingId;
      }

      id = R.id.rv_playUrlList;
      RecyclerView rvPlayUrlList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayUrlList == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_moreVod;
      TextView tvMoreVod = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scoreAndHot;
      TextView tvScoreAndHot = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAndHot == null) {
        break missingId;
      }

      id = R.id.tv_yearAndArea;
      TextView tvYearAndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAndArea == null) {
        break missingId;
      }

      // The cast requires frag_details to have a RelativeLayout at its top; any other root type
      // fails here with ClassCastException.
      return new FragDetailsBinding((RelativeLayout) rootView, ivClose, ivCollect, ivLiveChange,
          ivMore, llIntroduce, llLiveChange, llMorelist, rvFrom, rvLikelists, rvPlayUrl,
          rvPlayUrlList, rvType, tvAuthor, tvCollect, tvMore, tvMoreVod, tvName, tvScoreAndHot,
          tvYearAndArea);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, an absent
    // tv_name yields a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which ID is named when several are missing, because the first
    // failure ends the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
