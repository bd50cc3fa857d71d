/*
 * Binds the 22 child views of the video_layout_normal layout, whose root is a RelativeLayout, to
 * typed public fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child ID in alphabetical order and calls the private constructor only after all 22 lookups
 * succeed, so a returned binding has no null fields. Two fields use view classes from the
 * moe.codeest.enviews library, so this class compiles only with that library present. getRoot
 * returns the same root that bind was given.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Distinct from progress: this is a plain ProgressBar found under bottom_progressbar, while
   * progress is a SeekBar found under its own ID.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivLiveSelect;

  @NonNull
  public final ImageView ivShareLive;

  @NonNull
  public final ImageView ivTouping;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvKuaijin;

  @NonNull
  public final TextView tvKuaitui;

  @NonNull
  public final TextView tvPlayspeed;

  /**
   * Private and reached only from bind. Eight parameters are ImageView and six are TextView, so
   * swapping two same-typed arguments in the call from bind still compiles but points fields at
   * the wrong views. The argument order there must match this list.
   */
  private VideoLayoutNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivLiveSelect,
      @NonNull ImageView ivShareLive, @NonNull ImageView ivTouping,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvKuaijin,
      @NonNull TextView tvKuaitui, @NonNull TextView tvPlayspeed) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivLiveSelect = ivLiveSelect;
    this.ivShareLive = ivShareLive;
    this.ivTouping = ivTouping;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvKuaijin = tvKuaijin;
    this.tvKuaitui = tvKuaitui;
    this.tvPlayspeed = tvPlayspeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the root rather than the parent. When
    // attachToParent is true, addView attaches the root afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.video_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup yields null when no view below rootView has the ID. The generic result is cast
      // to the declared type on assignment, so a view with the right ID but another class throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_live_select;
      ImageView ivLiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSelect == null) {
        break missingId;
      }

      id = R.id.iv_share_live;
      ImageView ivShareLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLive == null) {
        break missingId;
      }

      id = R.id.iv_touping;
      ImageView ivTouping = ViewBindings.findChildViewById(rootView, id);
      if (ivTouping == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // ENDownloadView, and ENPlayView below, come from the imported library. The view under these
      // IDs must be of that class or a subclass for the assignment cast to succeed.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // surface_container and thumb are both RelativeLayout, so only the ID tells them apart; the
      // checks here test only presence and class.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_kuaijin;
      TextView tvKuaijin = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaijin == null) {
        break missingId;
      }

      id = R.id.tv_kuaitui;
      TextView tvKuaitui = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaitui == null) {
        break missingId;
      }

      id = R.id.tv_playspeed;
      TextView tvPlayspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayspeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all 22 children were found.
      return new VideoLayoutNormalBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivLiveSelect, ivShareLive, ivTouping, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
          title, total, tvKuaijin, tvKuaitui, tvPlayspeed);
    }
    // Only the first missing ID is reported. If both back and tv_playspeed are absent, id stops at
    // R.id.back, the message names the resource ending in id/back, and tv_playspeed surfaces only
    // once back exists. With 21 views present and only tv_playspeed absent, the message names the
    // resource ending in id/tv_playspeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
