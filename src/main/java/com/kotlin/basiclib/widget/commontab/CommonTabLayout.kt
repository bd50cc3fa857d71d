/*
 * Draws a horizontal tab bar inside a FrameLayout. One LinearLayout holds a view inflated for each
 * entity, and onDraw paints dividers, an underline and the indicator over it. setTabData copies
 * the entities and rebuilds every tab view in notifyDataSetChanged, which then applies sizes and
 * icons in updateTabStyles and colours in updateTabSelection. Clicks and direct writes to
 * currentTab share one path: the setter recolours the tabs, then either slides the indicator with
 * a ValueAnimator or invalidates so that onDraw places it over the current tab. The tl_* styling
 * is read once in init, and only indicatorHeight and indicatorCornerRadius change afterwards, in
 * block style.
 */
package com.kotlin.basiclib.widget.commontab

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kotlin.basiclib.R
import com.kotlin.basiclib.widget.commontab.listener.CustomTabEntity
import com.kotlin.basiclib.widget.commontab.listener.TabSelectListener

/**
 * A row of tabs (title, icon and message badge each, from the layout_tab* layouts) with an
 * indicator, underline and dividers, styled by the tl_* attributes. Titles and icons take the
 * theme's tab colours unless tl_textSelectColor / tl_textUnselectColor say otherwise.
 */
class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a copy of the caller's list; entity i belongs to child i of tabsContainer, and i is
     * also the tag set on that view.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * The only child added to this view, filling it; its children are the tab views in order.
     */
    private val tabsContainer = LinearLayout(context)
    /**
     * Number of tab views built by the last notifyDataSetChanged; the loops here and in onDraw use
     * it as their bound.
     */
    private var tabCount = 0
    private var tabSelectListener: TabSelectListener? = null
    /**
     * While this is null, TextView icons keep the typeface from their layout.
     */
    private var iconTypeface: Typeface? = null

    private val indicatorDrawable = GradientDrawable()
    /**
     * Only left and right are used, in tabsContainer coordinates; onDraw adds paddingLeft and
     * works out top and bottom for each style.
     */
    private val indicatorRect = Rect()
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trianglePath = Path()
    /**
     * The latest indicator slide. It is cancelled before a new one starts, and while it runs,
     * onDraw leaves indicatorRect to its updates.
     */
    private var animator: ValueAnimator? = null

    /**
     * One of STYLE_NORMAL, STYLE_TRIANGLE or STYLE_BLOCK; it picks several defaults in init and
     * the shape drawn in onDraw.
     */
    private val indicatorStyle: Int
    private val indicatorColor: Int
    /**
     * A negative value, which is the block default, means "fill the height between the top and
     * bottom margins"; the first block draw replaces it with that amount.
     */
    private var indicatorHeight: Float
    /**
     * A negative value makes the indicator as wide as its tab; zero or more gives a fixed width
     * centred in the tab.
     */
    private val indicatorWidth: Float
    /**
     * In block style, a negative value or one above half the height becomes half the height on
     * draw.
     */
    private var indicatorCornerRadius: Float
    private val indicatorMarginLeft: Float
    private val indicatorMarginTop: Float
    private val indicatorMarginRight: Float
    private val indicatorMarginBottom: Float
    private val indicatorGravity: Int
    private val indicatorAnimEnable: Boolean
    private val indicatorBounceEnable: Boolean
    /**
     * A negative value means the duration is chosen by indicatorBounceEnable in animateIndicator.
     */
    private val indicatorAnimDuration: Long
    private val underlineColor: Int
    private val underlineHeight: Float
    private val underlineGravity: Int
    private val dividerColor: Int
    private val dividerWidth: Float
    private val dividerPadding: Float
    private val textSize: Float
    private val textSelectColor: Int
    private val textUnselectColor: Int
    /**
     * One of the TEXT_BOLD_* values; it is applied through fake bold, so any typeface works.
     */
    private val textBold: Int
    private val textAllCaps: Boolean
    private val iconVisible: Boolean
    /**
     * Chooses both the tab layout that is inflated and which side of the icon carries iconMargin.
     */
    private val iconGravity: Int
    private val iconWidth: Float
    private val iconHeight: Float
    private val iconMargin: Float
    private val tabSpaceEqual: Boolean
    /**
     * A width above 0 makes every tab that width and takes priority over tabSpaceEqual.
     */
    private val tabWidth: Float
    private val tabPadding: Float

    /** The selected tab; setting it does not call the listener. */
    var currentTab = 0
        set(value) {
            // The old value is kept so the slide can start from the previously selected tab.
            val last = field
            field = value
            updateTabSelection(value)
            // Assigning the current tab again only redraws, with no animation.
            if (indicatorAnimEnable && last != value) animateIndicator(last, value) else invalidate()
        }

    init {
        // A FrameLayout skips onDraw unless this is cleared, and every divider and the indicator
        // are drawn there.
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The attributes are read in order below, because several defaults depend on
        // indicatorStyle, which is read first; recycle is called once all have been read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        indicatorStyle = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_style, STYLE_NORMAL)
        indicatorColor = ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color,
            Color.parseColor(if (indicatorStyle == STYLE_BLOCK) "#4B6A87" else "#ffffff"))
        // Defaults are 4 dp for triangle, 2 dp for normal, and -1 dp in block as the fill-height
        // flag, since dp keeps the sign.
        indicatorHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_height,
            dp(if (indicatorStyle == STYLE_TRIANGLE) 4f else if (indicatorStyle == STYLE_BLOCK) -1f else 2f))
        // The triangle gets a 10 dp base by default; other styles get -1 dp, which means the full
        // tab width.
        indicatorWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_width,
            dp(if (indicatorStyle == STYLE_TRIANGLE) 10f else -1f))
        indicatorCornerRadius = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_corner_radius,
            dp(if (indicatorStyle == STYLE_BLOCK) -1f else 0f))
        indicatorMarginLeft = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_margin_left, 0f)
        indicatorMarginTop = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_margin_top,
            dp(if (indicatorStyle == STYLE_BLOCK) 7f else 0f))
        indicatorMarginRight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_margin_right, 0f)
        indicatorMarginBottom = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_margin_bottom,
            dp(if (indicatorStyle == STYLE_BLOCK) 7f else 0f))
        indicatorGravity = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_gravity, Gravity.BOTTOM)
        indicatorAnimEnable = ta.getBoolean(R.styleable.CommonTabLayout_tl_indicator_anim_enable, true)
        indicatorBounceEnable = ta.getBoolean(R.styleable.CommonTabLayout_tl_indicator_bounce_enable, true)
        // An int read as a long; the -1 default falls through to the 500 or 250 ms choice.
        indicatorAnimDuration = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_anim_duration, -1).toLong()

        underlineColor = ta.getColor(R.styleable.CommonTabLayout_tl_underline_color, Color.WHITE)
        underlineHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_underline_height, 0f)
        underlineGravity = ta.getInt(R.styleable.CommonTabLayout_tl_underline_gravity, Gravity.BOTTOM)

        dividerColor = ta.getColor(R.styleable.CommonTabLayout_tl_divider_color, Color.WHITE)
        dividerWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_width, 0f)
        // The gap kept above and below each divider line.
        dividerPadding = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_padding, dp(12f))

        textSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics))
        textSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor,
            ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
        textUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor,
            ContextCompat.getColor(context, R.color.theme_text_color_tab))
        textBold = ta.getInt(R.styleable.CommonTabLayout_tl_textBold, TEXT_BOLD_NONE)
        textAllCaps = ta.getBoolean(R.styleable.CommonTabLayout_tl_textAllCaps, false)

        iconVisible = ta.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true)
        iconGravity = ta.getInt(R.styleable.CommonTabLayout_tl_iconGravity, Gravity.TOP)
        iconWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_iconWidth, 0f)
        iconHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_iconHeight, 0f)
        iconMargin = ta.getDimension(R.styleable.CommonTabLayout_tl_iconMargin, dp(2.5f))

        tabSpaceEqual = ta.getBoolean(R.styleable.CommonTabLayout_tl_tab_space_equal, true)
        tabWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_tab_width, -1f)
        // Padding defaults to 10 dp only when tabs wrap their content, meaning neither equal
        // spacing nor a fixed width applies.
        tabPadding = ta.getDimension(R.styleable.CommonTabLayout_tl_tab_padding,
            if (tabSpaceEqual || tabWidth > 0) 0f else dp(10f))
        ta.recycle()
    }

    fun setTabData(tabEntitys: List<CustomTabEntity>) {
        // An empty list throws IllegalArgumentException before anything is cleared, so the old
        // tabs stay.
        require(tabEntitys.isNotEmpty()) { "TabEntitys can not be EMPTY !" }
        tabEntities.clear()
        tabEntities.addAll(tabEntitys)
        notifyDataSetChanged()
    }

    fun setTabSelectListener(listener: TabSelectListener?) {
        tabSelectListener = listener
    }

    /** Typeface of the icon-font glyphs shown by a TextView icon (layout_tab_top). */
    fun setIconTypeTff(typeface: Typeface?) {
        iconTypeface = typeface
        updateTabStyles()
    }

    /** Hides the message badge of the tab at [position]. */
    fun hideMsg(position: Int) {
        // Positions past the last tab are ignored, and a tab layout without the badge view is
        // skipped by the safe call.
        if (position >= tabCount) return
        tabsContainer.getChildAt(position).findViewById<View>(R.id.rtv_msg_tip)?.visibility = View.GONE
    }

    /**
     * Every tab view is thrown away and rebuilt, so any earlier hideMsg or style state on the old
     * views is lost.
     */
    private fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        tabCount = tabEntities.size
        // Pulls the selection back to the first tab when the new list is shorter than the old
        // selection.
        if (currentTab >= tabCount) currentTab = 0
        // Any iconGravity other than LEFT, RIGHT or BOTTOM, TOP included, uses layout_tab_top.
        val layoutId = when {
            !iconVisible -> R.layout.layout_tab
            iconGravity == Gravity.LEFT -> R.layout.layout_tab_left
            iconGravity == Gravity.RIGHT -> R.layout.layout_tab_right
            iconGravity == Gravity.BOTTOM -> R.layout.layout_tab_bottom
            else -> R.layout.layout_tab_top
        }
        for (i in 0 until tabCount) {
            val tabView = View.inflate(context, layoutId, null)
            tabView.tag = i
            tabView.findViewById<TextView>(R.id.tv_tab_title).text = tabEntities[i].getTabTitle()
            tabView.setOnClickListener { v ->
                val position = v.tag as Int
                // Clicking the selected tab does nothing. A listener returning false vetoes the
                // change, while no listener (null) or true lets it through, and the setter then
                // recolours and animates.
                if (currentTab != position && tabSelectListener?.onTabSelect(position) != false) {
                    currentTab = position
                }
            }
            // A fixed width wins; otherwise tabs share the row equally by weight, or wrap their
            // content.
            val lp = when {
                tabWidth > 0 -> LinearLayout.LayoutParams(tabWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                tabSpaceEqual -> LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                else -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            tabsContainer.addView(tabView, i, lp)
        }
        updateTabStyles()
    }

    private fun updateTabStyles() {
        for (i in 0 until tabCount) {
            val tabView = tabsContainer.getChildAt(i)
            tabView.setPadding(tabPadding.toInt(), 0, tabPadding.toInt(), 0)
            val title = tabView.findViewById<TextView>(R.id.tv_tab_title)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            title.isAllCaps = textAllCaps
            // Only a singleIcon() of exactly true hides the title; false or null shows it.
            title.visibility = if (tabEntities[i].singleIcon() == true) View.GONE else View.VISIBLE
            // Layouts without an icon view skip all the icon sizing below.
            val icon = tabView.findViewById<View>(R.id.iv_tab_icon) ?: continue
            if (!iconVisible) {
                icon.visibility = View.GONE
                continue
            }
            icon.visibility = View.VISIBLE
            if (icon is TextView && iconTypeface != null) icon.typeface = iconTypeface
            // The cast requires the icon's parent in every layout_tab* layout to be a
            // LinearLayout.
            val lp = icon.layoutParams as LinearLayout.LayoutParams
            // A size of 0 or less leaves that dimension as wrap_content.
            lp.width = if (iconWidth <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else iconWidth.toInt()
            lp.height = if (iconHeight <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else iconHeight.toInt()
            // Margins are reset first so that only the side facing the title carries iconMargin,
            // for example the right margin when the icon sits on the left.
            lp.setMargins(0, 0, 0, 0)
            when (iconGravity) {
                Gravity.LEFT -> lp.rightMargin = iconMargin.toInt()
                Gravity.RIGHT -> lp.leftMargin = iconMargin.toInt()
                Gravity.BOTTOM -> lp.topMargin = iconMargin.toInt()
                else -> lp.bottomMargin = iconMargin.toInt()
            }
            icon.layoutParams = lp
        }
        // New or restyled views start without selection colours, so they are applied again here.
        updateTabSelection(currentTab)
    }

    private fun updateTabSelection(position: Int) {
        for (i in 0 until tabCount) {
            val tabView = tabsContainer.getChildAt(i)
            val isSelect = i == position
            val entity = tabEntities[i]
            val color = if (isSelect) textSelectColor else textUnselectColor
            val title = tabView.findViewById<TextView>(R.id.tv_tab_title)
            title.setTextColor(color)
            // Bold on both tabs for TEXT_BOLD_BOTH, only on the selected tab for
            // TEXT_BOLD_WHEN_SELECT, and never for TEXT_BOLD_NONE.
            title.paint.isFakeBoldText = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && isSelect)
            val iconRes = if (isSelect) entity.getTabSelectedIcon() else entity.getTabUnselectedIcon()
            when (val icon = tabView.findViewById<View>(R.id.iv_tab_icon)) {
                is ImageView -> icon.setImageResource(iconRes)
                is TextView -> {
                    // A TextView icon shows the string resource as a glyph in the selection
                    // colour; an id of 0 shows nothing.
                    icon.text = if (iconRes != 0) context.getString(iconRes) else ""
                    icon.setTextColor(color)
                }
            }
        }
    }

    /** Left and right of the tab at [position], or null before it is laid out. */
    private fun tabBounds(position: Int): Pair<Float, Float>? {
        val tab = tabsContainer.getChildAt(position) ?: return null
        // A tab with no width yet has not been laid out, so its edges would all be 0.
        if (tab.width == 0) return null
        return Pair(tab.left.toFloat(), tab.right.toFloat())
    }

    /**
     * With a fixed width the indicator is centred: a tab from 0 to 200 with width 30 gives (200 −
     * 30) / 2 = 85, so it spans 85 to 115.
     */
    private fun setIndicatorBounds(left: Float, right: Float) {
        if (indicatorWidth >= 0) {
            val l = left + (right - left - indicatorWidth) / 2
            indicatorRect.left = l.toInt()
            indicatorRect.right = (l + indicatorWidth).toInt()
        } else {
            indicatorRect.left = left.toInt()
            indicatorRect.right = right.toInt()
        }
    }

    private fun animateIndicator(from: Int, to: Int) {
        val start = tabBounds(from)
        val end = tabBounds(to)
        animator?.cancel()
        // If either tab has not been laid out, the indicator jumps instead of sliding, and onDraw
        // places it on the current tab.
        if (start == null || end == null) {
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // An explicit duration of 0 or more wins; otherwise the slide takes 500 ms with bounce
            // and 250 ms without.
            duration = if (indicatorAnimDuration >= 0) indicatorAnimDuration else if (indicatorBounceEnable) 500 else 250
            // The overshoot drives the fraction past 1 for a moment, so the indicator passes the
            // target tab before settling back.
            interpolator = if (indicatorBounceEnable) OvershootInterpolator(1.5f) else DecelerateInterpolator()
            addUpdateListener {
                val f = it.animatedValue as Float
                // Both edges move linearly with the fraction; going from a tab at 0 to 200 to one
                // at 200 to 400, f = 0.5 gives 100 to 300.
                setIndicatorBounds(start.first + (end.first - start.first) * f, start.second + (end.second - start.second) * f)
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn in the layout preview or before any tabs exist.
        if (isInEditMode || tabCount <= 0) return
        val height = height
        val paddingLeft = paddingLeft

        if (dividerWidth > 0) {
            dividerPaint.strokeWidth = dividerWidth
            dividerPaint.color = dividerColor
            for (i in 0 until tabCount - 1) {
                // A divider sits at the right edge of every tab except the last; paddingLeft moves
                // it from container coordinates into this view's coordinates.
                val x = (paddingLeft + tabsContainer.getChildAt(i).right).toFloat()
                canvas.drawLine(x, dividerPadding, x, height - dividerPadding, dividerPaint)
            }
        }

        if (underlineHeight > 0) {
            rectPaint.color = underlineColor
            // The underline spans the tab row's width, not the padding, and sits at the top for
            // any gravity other than BOTTOM.
            val right = (tabsContainer.width + paddingLeft).toFloat()
            if (underlineGravity == Gravity.BOTTOM) {
                canvas.drawRect(paddingLeft.toFloat(), height - underlineHeight, right, height.toFloat(), rectPaint)
            } else {
                canvas.drawRect(paddingLeft.toFloat(), 0f, right, underlineHeight, rectPaint)
            }
        }

        // While a slide runs, its updates own indicatorRect. Otherwise it is set from the current
        // tab, and drawing stops here if that tab is not laid out yet.
        if (animator?.isRunning != true) {
            val bounds = tabBounds(currentTab) ?: return
            setIndicatorBounds(bounds.first, bounds.second)
        }
        when (indicatorStyle) {
            STYLE_TRIANGLE -> if (indicatorHeight > 0) {
                trianglePaint.color = indicatorColor
                trianglePath.reset()
                // The base lies on the bottom edge between the indicator's left and right, and the
                // apex is indicatorHeight above its midpoint.
                trianglePath.moveTo((paddingLeft + indicatorRect.left).toFloat(), height.toFloat())
                trianglePath.lineTo(paddingLeft + (indicatorRect.left + indicatorRect.right) / 2f, height - indicatorHeight)
                trianglePath.lineTo((paddingLeft + indicatorRect.right).toFloat(), height.toFloat())
                trianglePath.close()
                canvas.drawPath(trianglePath, trianglePaint)
            }
            STYLE_BLOCK -> {
                // For example, a 48 px tall view with 14 px top and bottom margins gives 48 − 14 −
                // 14 = 20; this value is kept for later draws.
                if (indicatorHeight < 0) indicatorHeight = height - indicatorMarginTop - indicatorMarginBottom
                if (indicatorHeight > 0) {
                    // With height 20, a negative radius or one above 10 becomes 10, which gives
                    // round ends.
                    if (indicatorCornerRadius < 0 || indicatorCornerRadius > indicatorHeight / 2) {
                        indicatorCornerRadius = indicatorHeight / 2
                    }
                    indicatorDrawable.setColor(indicatorColor)
                    // The side margins shrink the block inward from the tab edges, and its top
                    // always sits at the top margin.
                    indicatorDrawable.setBounds(
                        (paddingLeft + indicatorMarginLeft + indicatorRect.left).toInt(), indicatorMarginTop.toInt(),
                        (paddingLeft + indicatorRect.right - indicatorMarginRight).toInt(),
                        (indicatorMarginTop + indicatorHeight).toInt())
                    indicatorDrawable.cornerRadius = indicatorCornerRadius
                    indicatorDrawable.draw(canvas)
                }
            }
            else -> if (indicatorHeight > 0) {
                indicatorDrawable.setColor(indicatorColor)
                val left = (paddingLeft + indicatorMarginLeft + indicatorRect.left).toInt()
                val right = (paddingLeft + indicatorRect.right - indicatorMarginRight).toInt()
                // Normal style sits on the bottom margin for BOTTOM gravity, and on the top margin
                // for any other gravity.
                if (indicatorGravity == Gravity.BOTTOM) {
                    indicatorDrawable.setBounds(left, (height - indicatorHeight - indicatorMarginBottom).toInt(),
                        right, (height - indicatorMarginBottom).toInt())
                } else {
                    indicatorDrawable.setBounds(left, indicatorMarginTop.toInt(), right,
                        (indicatorHeight + indicatorMarginTop).toInt())
                }
                indicatorDrawable.cornerRadius = indicatorCornerRadius
                indicatorDrawable.draw(canvas)
            }
        }
    }

    /**
     * Keeps the sign, which is why the -1 dp defaults can act as flags.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    /**
     * Integer values read from tl_indicator_style and tl_textBold.
     */
    companion object {
        private const val STYLE_NORMAL = 0
        private const val STYLE_TRIANGLE = 1
        private const val STYLE_BLOCK = 2

        private const val TEXT_BOLD_NONE = 0
        private const val TEXT_BOLD_WHEN_SELECT = 1
        private const val TEXT_BOLD_BOTH = 2
    }
}
