/*
 * Binds the frag_topiclists layout, a LinearLayout root holding an included header, a
 * RefreshLayout and a RecyclerView, to typed fields. inflate creates the root and passes it to
 * bind, which checks the three IDs in order and throws on the first one that is absent. The
 * included header is wrapped in its own HeaderLayoutBinding, so its child views are reached
 * through headLayout rather than through fields here.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;

public final class FragTopiclistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included header view; it is built by HeaderLayoutBinding.bind only after the
   * head_layout view was found.
   */
  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragTopiclistsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTopiclistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTopiclistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_topiclists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTopiclistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      // Looked up as a plain View, since the field stores the header's binding rather than the
      // view itself. The null check keeps null out of HeaderLayoutBinding.bind.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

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

      return new FragTopiclistsBinding((LinearLayout) rootView, binding_headLayout, refreshLayout,
          rvList);
    }
    // Reached only through a break, so id names the first missing view; for example, it is rv_list
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
