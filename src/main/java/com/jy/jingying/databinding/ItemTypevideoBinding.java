/*
 * Gives typed access to the seven required child views of the item_typevideo layout, including a
 * RecyclerView. Inflating builds the layout and passes its root to bind. bind looks each id up in
 * a fixed order. It either builds a final-field binding from the root and all seven views, or
 * throws on the first missing one. The binding only holds references and sets nothing on rvList
 * itself.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemTypevideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the layout's iv_live_change view must be a TextView or a subclass
     * despite the iv prefix.
     */
    @NonNull
    public final TextView ivLiveChange;

    @NonNull
    public final LinearLayout llLiveChange;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMoreIc;

    @NonNull
    public final TextView tvTypename;

    private ItemTypevideoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLiveChange,
            @NonNull LinearLayout llLiveChange, @NonNull LinearLayout llMore,
            @NonNull RecyclerView rvList, @NonNull TextView tvMore, @NonNull TextView tvMoreIc,
            @NonNull TextView tvTypename) {
        this.rootView = rootView;
        this.ivLiveChange = ivLiveChange;
        this.llLiveChange = llLiveChange;
        this.llMore = llMore;
        this.rvList = rvList;
        this.tvMore = tvMore;
        this.tvMoreIc = tvMoreIc;
        this.tvTypename = tvTypename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypevideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypevideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The branch below attaches by hand and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_typevideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypevideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        // The first id that fails is the one reported: a layout without ll_more and rv_list
        // reports ll_more, which is checked earlier.
        missingId: {
            id = R.id.iv_live_change;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id fails here rather than returning null.
            TextView ivLiveChange = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveChange == null) {
                break missingId;
            }

            id = R.id.ll_live_change;
            LinearLayout llLiveChange = ViewBindings.findChildViewById(rootView, id);
            if (llLiveChange == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_more_ic;
            TextView tvMoreIc = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreIc == null) {
                break missingId;
            }

            id = R.id.tv_typename;
            TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
            if (tvTypename == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The arguments must follow the constructor's
            // parameter order, since four of them share the TextView type.
            return new ItemTypevideoBinding((LinearLayout) rootView, ivLiveChange, llLiveChange,
                    llMore, rvList, tvMore, tvMoreIc, tvTypename);
        }
        // Reached only through a break; the resource name of the failing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
