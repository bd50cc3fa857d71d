/*
 * Gives typed access to the frag_comment layout: a RefreshLayout, a RecyclerView, a RelativeLayout
 * and three TextViews under a LinearLayout root. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind can also attach to an already inflated view. It
 * checks six child ids in order, returning a fully filled binding or throwing a
 * NullPointerException that names the first id not found.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.widget.RefreshLayout;

public final class FragCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some bindings, no public field aliases the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvBtup;

  @NonNull
  public final TextView tvBytime;

  @NonNull
  public final TextView tvTomain;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private FragCommentBinding(@NonNull LinearLayout rootView, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottomComment, @NonNull RecyclerView rvComment,
      @NonNull TextView tvBtup, @NonNull TextView tvBytime, @NonNull TextView tvTomain) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBottomComment = rlBottomComment;
    this.rvComment = rvComment;
    this.tvBtup = tvBtup;
    this.tvBytime = tvBytime;
    this.tvTomain = tvTomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be applied to
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, so the returned binding always wraps the
    // layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.frag_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id after a break; if rv_comment is
      // missing, the message names rv_comment, not refresh_layout.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_comment;
      RelativeLayout rlBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_btup;
      TextView tvBtup = ViewBindings.findChildViewById(rootView, id);
      if (tvBtup == null) {
        break missingId;
      }

      id = R.id.tv_bytime;
      TextView tvBytime = ViewBindings.findChildViewById(rootView, id);
      if (tvBytime == null) {
        break missingId;
      }

      id = R.id.tv_tomain;
      TextView tvTomain = ViewBindings.findChildViewById(rootView, id);
      if (tvTomain == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // six lookups pass.
      return new FragCommentBinding((LinearLayout) rootView, refreshLayout, rlBottomComment,
          rvComment, tvBtup, tvBytime, tvTomain);
    }
    // Converts the recorded numeric id into its package-qualified resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
