/*
 * Pager tab title that switches its text size and color once a swipe passes a threshold, and draws
 * the selected tab's text in fake bold.
 */
package com.jy.jingying.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SizeFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Threshold shared by onEnter and onLeave. Example: at 0.6 of a swipe, the entering tab takes
     * the selected style and the leaving tab takes the normal style.
     */
    private float mChangePercent = 0.5f;
    /**
     * Both sizes start at 15, so by default only the color changes; setTextSize(float) treats
     * these values as sp.
     */
    public float mSelectTextSize = 15.f;
    public float mNormalTextSize = 15.f;

    public SizeFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= mChangePercent) {
            setTextSize(mSelectTextSize);
            setTextColor(mSelectedColor);
        } else {
            setTextSize(mNormalTextSize);
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= mChangePercent) {
            setTextSize(mNormalTextSize);
            setTextColor(mNormalColor);
        } else {
            setTextSize(mSelectTextSize);
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Fake bold thickens the drawn text without needing a bold typeface.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        getPaint().setFakeBoldText(false);
    }
}
