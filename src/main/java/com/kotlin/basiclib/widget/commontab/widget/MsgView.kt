/*
 * Shows a tab's message badge as a TextView whose background is a single GradientDrawable built
 * from the MsgView styled attributes, which are read once in init. setBgSelector writes the color,
 * corner radius and stroke into that drawable and sets it as the background. init calls it once,
 * and onLayout calls it again after every layout when the radius must follow half the height.
 * onMeasure can force a square box, but it uses the size from the previous layout, so the first
 * measure pass is never squared.
 */
package com.kotlin.basiclib.widget.commontab.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.kotlin.basiclib.R

/**
 * The message badge of a tab: a TextView on a rounded, optionally stroked background.
 */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {

    /**
     * One instance for the view's lifetime: each setBgSelector call changes this same drawable and
     * sets it as the background again.
     */
    private val bgDrawable = GradientDrawable()
    private val bgColor: Int
    /**
     * A var because onLayout overwrites it with height / 2 when isRadiusHalfHeight is set; a badge
     * laid out 40 px tall gets a radius of 20, which gives it round ends.
     */
    private var cornerRadius: Int
    private val strokeWidth: Int
    private val strokeColor: Int
    private val isRadiusHalfHeight: Boolean
    private val isWidthHeightEqual: Boolean

    init {
        // When an attribute is absent, the defaults below apply: transparent colors, zero sizes
        // and false flags.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        bgColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT)
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        // Called after the last read, because the TypedArray must not be used once it is recycled.
        ta.recycle()
        setBgSelector()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // width and height come from the last layout and are 0 before the first one, so the first
        // pass falls through. A badge last laid out at 30x18 is measured again at 30x30 EXACTLY.
        if (isWidthHeightEqual && width > 0 && height > 0) {
            val spec = MeasureSpec.makeMeasureSpec(maxOf(width, height), MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout, so height is the newly laid-out height.
        if (isRadiusHalfHeight) {
            cornerRadius = height / 2
            setBgSelector()
        }
    }

    private fun setBgSelector() {
        bgDrawable.setColor(bgColor)
        bgDrawable.cornerRadius = cornerRadius.toFloat()
        bgDrawable.setStroke(strokeWidth, strokeColor)
        background = bgDrawable
    }
}
