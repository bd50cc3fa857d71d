/*
 * Gives typed access to the one required TextView, tv_item_history, in the item_search layout.
 * Inflating builds the layout and hands its root to bind. bind looks the child up and returns a
 * final-field binding, or throws naming the missing id. bind can also wrap a root inflated
 * elsewhere.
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

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemHistory;

    private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHistory) {
        this.rootView = rootView;
        this.tvItemHistory = tvItemHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens in the branch below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = R.id.tv_item_history;
            TextView tvItemHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHistory == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSearchBinding((LinearLayout) rootView, tvItemHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
