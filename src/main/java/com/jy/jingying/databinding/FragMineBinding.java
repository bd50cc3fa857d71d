/*
 * Collects typed references to the views of the frag_mine layout, including a nested binding for
 * an included header. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by ID in a fixed order and builds the instance through the private constructor
 * only when all are present. The header child is found as a plain View and wrapped by
 * HeaderLayoutBinding.bind, so its own children are reached through headLayout. A missing child
 * ends the lookups with an exception naming its resource ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final CardView cardSetting;

  @NonNull
  public final CardView cardTouping;

  /**
   * A binding for the included header rather than a view; its root and children are reached
   * through this object.
   */
  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final ImageView ivMainAd;

  /**
   * Typed as the library's RoundedImageView, so the view with ID iv_user must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUser;

  /**
   * Typed RelativeLayout, as is llHistory, while other ll fields are LinearLayout; the field type
   * follows the layout's view class.
   */
  @NonNull
  public final RelativeLayout llCollect;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final LinearLayout llQiupian;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private: its only caller is bind, which has already confirmed that every argument is non-null.
   */
  private FragMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLogin,
      @NonNull CardView cardSetting, @NonNull CardView cardTouping,
      @NonNull HeaderLayoutBinding headLayout, @NonNull ImageView ivMainAd,
      @NonNull RoundedImageView ivUser, @NonNull RelativeLayout llCollect,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout llHistory,
      @NonNull LinearLayout llQiupian, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlClearCache, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cardLogin = cardLogin;
    this.cardSetting = cardSetting;
    this.cardTouping = cardTouping;
    this.headLayout = headLayout;
    this.ivMainAd = ivMainAd;
    this.ivUser = ivUser;
    this.llCollect = llCollect;
    this.llContact = llContact;
    this.llHistory = llHistory;
    this.llQiupian = llQiupian;
    this.llShare = llShare;
    this.rlClearCache = rlClearCache;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; a parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.card_login;
      CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.card_setting;
      CardView cardSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardSetting == null) {
        break missingId;
      }

      id = R.id.card_touping;
      CardView cardTouping = ViewBindings.findChildViewById(rootView, id);
      if (cardTouping == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Looked up as a plain View because only the nested binding needs it typed; the null check
      // still runs before that binding is built.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Built partway through the sequence; if HeaderLayoutBinding.bind throws, that exception
      // leaves this method directly, the missing-ID message is not used and the later lookups
      // never run.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      RelativeLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_qiupian;
      LinearLayout llQiupian = ViewBindings.findChildViewById(rootView, id);
      if (llQiupian == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_clearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Thirteen non-null references reach the constructor; the root cast needs frag_mine to have
      // a LinearLayout at its top.
      return new FragMineBinding((LinearLayout) rootView, cardLogin, cardSetting, cardTouping,
          binding_headLayout, ivMainAd, ivUser, llCollect, llContact, llHistory, llQiupian, llShare,
          rlClearCache, tvUsername);
    }
    // Resolves the numeric ID of the first absent view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
