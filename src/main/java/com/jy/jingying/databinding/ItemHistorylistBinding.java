/*
 * Gives typed access to the six required child views of the item_historylist layout. Inflating
 * builds the layout and hands its root to bind. bind looks up each child by id in a fixed order
 * and either wraps them all in a final-field binding or throws on the first one missing. A caller
 * holding a root from elsewhere can call bind directly, and the binding keeps only the references
 * it was built with.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemHistorylistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardV;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivDetails;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTime;

    private ItemHistorylistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardV,
            @NonNull ImageView ivDelete, @NonNull AppCompatImageView ivDetails,
            @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cardV = cardV;
        this.ivDelete = ivDelete;
        this.ivDetails = ivDetails;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistorylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistorylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, so the parent only supplies layout params here. A
        // true attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_historylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistorylistBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        // Views are checked in the order below, and the first missing one ends the search. If both
        // tv_progress and tv_time are absent, the error names only tv_progress.
        missingId: {
            id = R.id.card_v;
            CardView cardV = ViewBindings.findChildViewById(rootView, id);
            if (cardV == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_details;
            // The generic lookup casts to the declared type, so the iv_details view must be an
            // AppCompatImageView or a subclass, not just any ImageView.
            AppCompatImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivDetails == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout must have one at its root.
            return new ItemHistorylistBinding((LinearLayout) rootView, cardV, ivDelete, ivDetails,
                    tvName, tvProgress, tvTime);
        }
        // id still holds the id that failed, and getResourceName turns it into package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
