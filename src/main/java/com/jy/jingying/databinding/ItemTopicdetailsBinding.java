/*
 * Gives typed access to the ten required child views of the item_topicdetails layout: a CardView,
 * an AppCompatImageView and eight TextViews. Inflating builds the layout and passes its root to
 * bind. bind looks up each id in a fixed order. It either builds a final-field binding from the
 * root and all ten views, or throws on the first id it cannot find. bind can also be applied to a
 * root inflated elsewhere that carries the same ids.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;

public final class ItemTopicdetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardV;

    @NonNull
    public final AppCompatImageView ivDetails;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDirector;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvIsEnd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvYearAndAreaAndLanguage;

    /**
     * Private, so every instance comes from bind with all ten views already found. Eight of the
     * parameters are TextViews, so only their order keeps each field tied to the right id.
     */
    private ItemTopicdetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardV,
            @NonNull AppCompatImageView ivDetails, @NonNull TextView tvAuthor,
            @NonNull TextView tvClass, @NonNull TextView tvDesc, @NonNull TextView tvDirector,
            @NonNull TextView tvHot, @NonNull TextView tvIsEnd, @NonNull TextView tvName,
            @NonNull TextView tvYearAndAreaAndLanguage) {
        this.rootView = rootView;
        this.cardV = cardV;
        this.ivDetails = ivDetails;
        this.tvAuthor = tvAuthor;
        this.tvClass = tvClass;
        this.tvDesc = tvDesc;
        this.tvDirector = tvDirector;
        this.tvHot = tvHot;
        this.tvIsEnd = tvIsEnd;
        this.tvName = tvName;
        this.tvYearAndAreaAndLanguage = tvYearAndAreaAndLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-based layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topicdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicdetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        // Each step sets id before its lookup, so a break leaves the failing id behind. With
        // tv_desc and tv_name both absent, the error names tv_desc, which comes first.
        missingId: {
            id = R.id.card_v;
            CardView cardV = ViewBindings.findChildViewById(rootView, id);
            if (cardV == null) {
                break missingId;
            }

            id = R.id.iv_details;
            // The typed lookup requires the iv_details view to be an AppCompatImageView or a
            // subclass. A plain ImageView there fails the implicit cast instead of yielding null.
            AppCompatImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivDetails == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_director;
            TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
            if (tvDirector == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_isEnd;
            TextView tvIsEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvIsEnd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_yearAndAreaAndLanguage;
            TextView tvYearAndAreaAndLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvYearAndAreaAndLanguage == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, and the arguments follow the
            // constructor's parameter order exactly.
            return new ItemTopicdetailsBinding((LinearLayout) rootView, cardV, ivDetails, tvAuthor,
                    tvClass, tvDesc, tvDirector, tvHot, tvIsEnd, tvName, tvYearAndAreaAndLanguage);
        }
        // Reached only through a break; getResourceName turns the failing id into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
