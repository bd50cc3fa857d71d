/*
 * Binds the dialog_comment layout: two edit fields, an image, three RelativeLayouts, a send
 * TextView and a plain View. The RelativeLayout root doubles as rlContent. Either inflate overload
 * creates the layout and passes the root to bind. bind looks up each required child in order and
 * throws a NullPointerException naming the first id it cannot find. A successful call yields a
 * binding whose fields are all set.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final RelativeLayout rlBottomComment;

  /**
   * Alias of rootView: bind assigns the cast root here instead of looking up a child, so both
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vExit;

  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editVerify, @NonNull ImageView ivVerify,
      @NonNull RelativeLayout rlBottomComment, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlVerify, @NonNull TextView tvSend, @NonNull View vExit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editVerify = editVerify;
    this.ivVerify = ivVerify;
    this.rlBottomComment = rlBottomComment;
    this.rlContent = rlContent;
    this.rlVerify = rlVerify;
    this.tvSend = tvSend;
    this.vExit = vExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added below when requested; the parent, if given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the current lookup, so after a break it names the view that was
      // missing, for example rl_verify when the first four lookups succeed.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      EditText editVerify = ViewBindings.findChildViewById(rootView, id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.rl_bottom_comment;
      RelativeLayout rlBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomComment == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after four lookups and
      // before rl_verify is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_verify;
      RelativeLayout rlVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      return new DialogCommentBinding((RelativeLayout) rootView, editContent, editVerify, ivVerify,
          rlBottomComment, rlContent, rlVerify, tvSend, vExit);
    }
    // getResourceName maps the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
