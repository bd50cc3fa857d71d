/*
 * View binding for the details screen layout. It holds references to the back, close, share and ad
 * images, the text fields of the description area, a video view, a tab indicator and a view pager.
 * inflate loads the layout and passes the root to bind, which resolves each child by id in a fixed
 * order. The binding is built only when every child is found. The first missing child stops the
 * lookup and is named in a NullPointerException. The root itself is used as llHead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jy.jingying.R;
import com.jy.jingying.view.DetailsVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageAd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView jumpAd;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAotherName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIsEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToget;

  @NonNull
  public final TextView tvYearAndAreaAndLanguage;

  /**
   * bind assigns the view found at video_view to this type, so the layout's view at that id must
   * be a DetailsVideoView.
   */
  @NonNull
  public final DetailsVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes the views in field order after
   * checking each one for null.
   */
  private ActDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivImageAd, @NonNull ImageView ivShare,
      @NonNull TextView jumpAd, @NonNull LinearLayout llHead, @NonNull LinearLayout llIntroduce,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAotherName, @NonNull TextView tvAuthor, @NonNull TextView tvClass,
      @NonNull TextView tvDesc, @NonNull TextView tvDirector, @NonNull TextView tvHot,
      @NonNull TextView tvIsEnd, @NonNull TextView tvName, @NonNull TextView tvToget,
      @NonNull TextView tvYearAndAreaAndLanguage, @NonNull DetailsVideoView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivImageAd = ivImageAd;
    this.ivShare = ivShare;
    this.jumpAd = jumpAd;
    this.llHead = llHead;
    this.llIntroduce = llIntroduce;
    this.magicIndicator = magicIndicator;
    this.rlHead = rlHead;
    this.tvAotherName = tvAotherName;
    this.tvAuthor = tvAuthor;
    this.tvClass = tvClass;
    this.tvDesc = tvDesc;
    this.tvDirector = tvDirector;
    this.tvHot = tvHot;
    this.tvIsEnd = tvIsEnd;
    this.tvName = tvName;
    this.tvToget = tvToget;
    this.tvYearAndAreaAndLanguage = tvYearAndAreaAndLanguage;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only for layout params. When attachToParent is
    // true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was not
    // found. For example, if iv_close is absent, the exception names iv_close even though iv_back
    // was already found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = ViewBindings.findChildViewById(rootView, id);
      if (jumpAd == null) {
        break missingId;
      }

      // The root doubles as llHead, so no id is set or checked for it.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_aotherName;
      TextView tvAotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvAotherName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_isEnd;
      TextView tvIsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_toget;
      TextView tvToget = ViewBindings.findChildViewById(rootView, id);
      if (tvToget == null) {
        break missingId;
      }

      id = R.id.tv_yearAndAreaAndLanguage;
      TextView tvYearAndAreaAndLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAndAreaAndLanguage == null) {
        break missingId;
      }

      // A view at video_view that is not a DetailsVideoView fails on this assignment with a
      // ClassCastException, not with the missing-view error.
      id = R.id.video_view;
      DetailsVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // view_pager is the last lookup, so reaching the return below means every required child was
      // found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. The root is passed both as rootView and,
      // through llHead, as the header layout.
      return new ActDetailsBinding((LinearLayout) rootView, ivBack, ivClose, ivImageAd, ivShare,
          jumpAd, llHead, llIntroduce, magicIndicator, rlHead, tvAotherName, tvAuthor, tvClass,
          tvDesc, tvDirector, tvHot, tvIsEnd, tvName, tvToget, tvYearAndAreaAndLanguage, videoView,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
