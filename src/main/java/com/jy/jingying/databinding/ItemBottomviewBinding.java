/*
 * Gives typed access to the one required TextView in the item_bottomview layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks the child up, throws if it is
 * absent, and otherwise wraps root and child in a binding whose fields are final. bind also works
 * on a root inflated elsewhere.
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

public final class ItemBottomviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBottomtext;

    private ItemBottomviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottomtext) {
        this.rootView = rootView;
        this.tvBottomtext = tvBottomtext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root the parent's layout params. Attaching
        // is done by the branch below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bottomview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        missingId: {
            id = R.id.tv_bottomtext;
            TextView tvBottomtext = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomtext == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ItemBottomviewBinding((RelativeLayout) rootView, tvBottomtext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
