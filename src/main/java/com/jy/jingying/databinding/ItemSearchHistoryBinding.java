/*
 * Gives typed access to the two required TextViews of the item_search_history layout. The inflate
 * overloads build the layout and call bind on its root. bind checks tv_item_history, then tv_rank,
 * and either returns a final-field binding or throws on the first id it cannot find.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemHistory;

    @NonNull
    public final TextView tvRank;

    private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvItemHistory, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.tvItemHistory = tvItemHistory;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, so the parent only supplies layout params.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        // Order matters only for the error: a layout lacking both views reports tv_item_history,
        // the first one checked.
        missingId: {
            id = R.id.tv_item_history;
            TextView tvItemHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHistory == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Both children are TextViews, so swapping the two arguments would still compile;
            // their order must match the constructor's parameters. The root must be a
            // RelativeLayout.
            return new ItemSearchHistoryBinding((RelativeLayout) rootView, tvItemHistory, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
