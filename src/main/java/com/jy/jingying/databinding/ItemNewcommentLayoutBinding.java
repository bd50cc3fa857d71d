/*
 * Gives typed access to the twelve required child views of the item_newcomment_layout layout,
 * among them a RoundedImageView from the roundedimageview library. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each id in the order listed, stops at the first
 * one it cannot find and throws naming that id. Otherwise it builds a final-field binding holding
 * the root and all twelve views. bind may also be given a root inflated elsewhere, as long as it
 * carries every id.
 */
package com.jy.jingying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jy.jingying.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewcommentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemDown;

    @NonNull
    public final ImageView ivItemPraise;

    @NonNull
    public final RoundedImageView ivUserphoto;

    @NonNull
    public final LinearLayout llCommentHead;

    @NonNull
    public final LinearLayout llItemDown;

    @NonNull
    public final LinearLayout llItemPraise;

    @NonNull
    public final TextView tvAuther;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvPraiseItemDown;

    @NonNull
    public final TextView tvPraiseItemNumber;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private ItemNewcommentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivItemDown, @NonNull ImageView ivItemPraise,
            @NonNull RoundedImageView ivUserphoto, @NonNull LinearLayout llCommentHead,
            @NonNull LinearLayout llItemDown, @NonNull LinearLayout llItemPraise,
            @NonNull TextView tvAuther, @NonNull TextView tvCommentContent,
            @NonNull TextView tvPraiseItemDown, @NonNull TextView tvPraiseItemNumber,
            @NonNull TextView tvReply, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivItemDown = ivItemDown;
        this.ivItemPraise = ivItemPraise;
        this.ivUserphoto = ivUserphoto;
        this.llCommentHead = llCommentHead;
        this.llItemDown = llItemDown;
        this.llItemPraise = llItemPraise;
        this.tvAuther = tvAuther;
        this.tvCommentContent = tvCommentContent;
        this.tvPraiseItemDown = tvPraiseItemDown;
        this.tvPraiseItemNumber = tvPraiseItemNumber;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, so the root gets no parent-based layout params and is
     * not attached.
     */
    @NonNull
    public static ItemNewcommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewcommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params. Attaching is done
        // afterwards by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_newcomment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewcommentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the error below.
        int id;
        // Each step stores its id before the lookup, so on a break id names the view that failed.
        // A layout missing both iv_userphoto and tv_time reports iv_userphoto, because it is
        // checked earlier.
        missingId: {
            id = R.id.iv_item_down;
            ImageView ivItemDown = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDown == null) {
                break missingId;
            }

            id = R.id.iv_item_praise;
            ImageView ivItemPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPraise == null) {
                break missingId;
            }

            id = R.id.iv_userphoto;
            // The typed lookup means a view with this id that is not a RoundedImageView fails the
            // implicit cast here rather than returning null.
            RoundedImageView ivUserphoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUserphoto == null) {
                break missingId;
            }

            id = R.id.ll_comment_head;
            // For the same reason, ll_comment_head and the other LinearLayout ids must be
            // LinearLayouts or subclasses.
            LinearLayout llCommentHead = ViewBindings.findChildViewById(rootView, id);
            if (llCommentHead == null) {
                break missingId;
            }

            id = R.id.ll_item_down;
            LinearLayout llItemDown = ViewBindings.findChildViewById(rootView, id);
            if (llItemDown == null) {
                break missingId;
            }

            id = R.id.ll_item_praise;
            LinearLayout llItemPraise = ViewBindings.findChildViewById(rootView, id);
            if (llItemPraise == null) {
                break missingId;
            }

            id = R.id.tv_auther;
            TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
            if (tvAuther == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_praise_item_down;
            TextView tvPraiseItemDown = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseItemDown == null) {
                break missingId;
            }

            id = R.id.tv_praise_item_number;
            TextView tvPraiseItemNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseItemNumber == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast demands a RelativeLayout root. The argument order must match the
            // constructor's parameters, because several arguments share the TextView type and a
            // swap would still compile.
            return new ItemNewcommentLayoutBinding((RelativeLayout) rootView, ivItemDown,
                    ivItemPraise, ivUserphoto, llCommentHead, llItemDown, llItemPraise, tvAuther,
                    tvCommentContent, tvPraiseItemDown, tvPraiseItemNumber, tvReply, tvTime);
        }
        // Reached only through a break; the resource name of the failing id makes the
        // NullPointerException message point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
