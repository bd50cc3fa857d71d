/*
 * Shows a pager tab title whose text snaps between the normal and the selected color once a swipe
 * passes a fixed fraction, instead of blending. onSelected and onDeselected do nothing, so the
 * color changes only through onLeave and onEnter.
 */
package com.jy.jingying.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 颜色有变化的title
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Threshold on the 0–1 swipe fraction. With 0.5, a title being left keeps the selected color
     * at leavePercent 0.4 and turns normal at 0.5; a title being entered does the reverse.
     */
    private float mChangePercent = 0.5f;//切换时机（用于控制颜色渐变的时机）

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

}
