/*
 * Wraps the dialog_app_share layout: a LinearLayout root holding nine LinearLayout children and a
 * cancel TextView, each reachable as a field. inflate creates the layout, optionally adds it to a
 * parent, then defers to bind. bind resolves ten ids in declaration order and builds the binding
 * only when all are found. The first absent id ends the search and is reported by name in a
 * NullPointerException. Unlike layouts that alias their root, here the root is reachable only
 * through getRoot.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class DialogAppShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqzone;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSaveImage;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so only bind creates instances, and only once all ten views have been found.
   */
  private DialogAppShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQqzone, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llSaveImage, @NonNull LinearLayout llShareMore,
      @NonNull LinearLayout llSina, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatCircle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llQq = llQq;
    this.llQqzone = llQqzone;
    this.llReport = llReport;
    this.llSaveImage = llSaveImage;
    this.llShareMore = llShareMore;
    this.llSina = llSina;
    this.llWechat = llWechat;
    this.llWechatCircle = llWechatCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout root; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup and left unchanged on failure, so if ll_qq is missing
      // after ll_copy_link was found, the exception names ll_qq.
      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qqzone;
      LinearLayout llQqzone = ViewBindings.findChildViewById(rootView, id);
      if (llQqzone == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_saveImage;
      LinearLayout llSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (llSaveImage == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout llWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root's type is checked only here, so a non-LinearLayout root throws ClassCastException
      // after all ten lookups succeed.
      return new DialogAppShareBinding((LinearLayout) rootView, llCopyLink, llQq, llQqzone,
          llReport, llSaveImage, llShareMore, llSina, llWechat, llWechatCircle, tvCancel);
    }
    // Runs only after a break; getResourceName gives the package-qualified name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
