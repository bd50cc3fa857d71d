/*
 * Draws a vertical text picker made of a fixed odd number of row slots, with the selected item in
 * the middle slot, enlarged and tinted toward the centre colour. Touch input goes through a
 * GestureDetector: drags add to mDistanceY, while flings and snaps run an OverScroller whose
 * progress computeScroll turns into mDistanceY. Each onDraw folds that pending distance into
 * mScrollY through calculatePosition, which derives the selected position and the partial-row
 * offset. It then draws the rows, press shading, the edge fade and the unit label. Slot geometry
 * depends on the view height, so it is rebuilt lazily in onDraw whenever isConfigChange is set. In
 * loop mode the position is unbounded and processPosition maps it to a data index.
 */
package com.kotlin.basiclib.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.kotlin.basiclib.R;
import com.kotlin.basiclib.utils.ScreenUtils;

/**
 * 滚轮控件
 */
public class WheelView extends View {

    /**该控件中间选中的item的行*/
    private int mCenterIndex;
    /**该控件的大小*/
    private Point mSize = new Point();
    /**该控件的一半的大小*/
    private Point mHalfSize = new Point();
    /**每一行的大小和居中坐标*/
    private Space[] mSpace;
    /**文字颜色和大小*/
    private int mUnitColor, mUnitOffset, mCenterTxtColor, mTxtSize, mPreviewColor, mSlideBlurColor, mSlidePressColor, mPreviewCount, mUnitTextSize;
    /**
     * mXScale is the extra scale above 1 that a row gets when it sits exactly in the centre.
     * mUnitBaseLine centres the unit label in the full view height, not in one slot.
     */
    private float mCenterTxtScale, mXScale, mUnitBaseLine;
    /**是否滑动模糊，是否支持回转*/
    private boolean isSlideBlurEnable = true, isLoop = true, isConfigChange;
    /**可视个个数*/
    private int mDataSize, mSpaceCount, mPosition = 0, mPressSlide, mDefaultWidth, mDefaultHeight, mCenterX;
    /**手势识别*/
    private GestureDetector mDetector;
    /**scroller动画*/
    private OverScroller mScroller;
    /**移动的Y轴距离，滚动的Y轴高度，当前格子的偏移*/
    private float mDistanceY, mScrollY, mItemOffsetY;
    /**画笔*/
    private TextPaint mUnitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG), mHightLightTxtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG), mNormalTxtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSlideBlur = new Paint(), mPressStatus = new Paint();
    /**
     * isTouch is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and it stops
     * computeScroll from snapping the wheel while a finger is down.
     */
    private boolean isTouch, isPressStatus, isSlideTabUp;
    private DataSource mDataSource;
    /**
     * Height of one slot and half of it, set in reCompute. Both are zero until the first draw, so
     * setPosition before then leaves mScrollY at 0 until reCompute rebuilds it.
     */
    private int mSpaceHeight, mHalfSpaceHeight;
    private String mUnit, mSuffix;
    private ItemChangeListener mItemChangeListener;

    public WheelView(Context context) {
        super(context);
        this.init(context, null, 0, 0);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * init data
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The defaults are in dp and converted to pixels here. onMeasure uses them for
        // WRAP_CONTENT.
        mDefaultWidth = ScreenUtils.INSTANCE.dip2px(context, DEFAULT_WIDTH);
        mDefaultHeight = ScreenUtils.INSTANCE.dip2px(context, DEFAULT_HEIGHT);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, defStyleRes);
        mSuffix = array.getString(R.styleable.WheelView_item_suffix);

        mUnitOffset = (int) array.getDimension(R.styleable.WheelView_unit_offset, ScreenUtils.INSTANCE.dip2px(context, 25));
        mUnitColor = array.getColor(R.styleable.WheelView_unit_txt_color, 0xFF1AA187);
        mUnitTextSize = (int) array.getDimension(R.styleable.WheelView_unit_txt_size, ScreenUtils.INSTANCE.dip2px(context, 12));
        mUnit = array.getString(R.styleable.WheelView_unit);

        mTxtSize = (int) array.getDimension(R.styleable.WheelView_txt_size, ScreenUtils.INSTANCE.dip2px(context, 15));
        mCenterTxtColor = array.getColor(R.styleable.WheelView_select_txt_color, 0xFF1AA187);
        mCenterTxtScale = array.getFloat(R.styleable.WheelView_select_txt_scale, 1.4f);
        // With the default scale 1.4, mXScale is 0.4. A row exactly centred is drawn at 1.4 and a
        // row half a slot away at 1.2.
        mXScale = mCenterTxtScale - 1;
        mPreviewColor = array.getColor(R.styleable.WheelView_preview_txt_color, 0xFF666666);
        mPreviewCount = array.getInt(R.styleable.WheelView_preview_count, 2);
        mSlideBlurColor = array.getColor(R.styleable.WheelView_preview_blur_color, 0xFFFFFFFF);
        mSlidePressColor = array.getColor(R.styleable.WheelView_preview_press_color, 0x44888888);
        isLoop = array.getBoolean(R.styleable.WheelView_loop, true);
        array.recycle();

        mNormalTxtPaint.setTextAlign(Paint.Align.CENTER);
        mNormalTxtPaint.setTextSize(mTxtSize);
        mNormalTxtPaint.setColor(mPreviewColor);
        // The highlight paint copies the alignment, size and colour of the normal paint. drawSpace
        // overwrites its colour on every highlighted row.
        mHightLightTxtPaint.set(mNormalTxtPaint);
        mPressStatus.setColor(mSlidePressColor);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
        mUnitPaint.setTextSize(mUnitTextSize);
        mUnitPaint.setColor(mUnitColor);

        mScroller = new OverScroller(getContext());
        // Set so that the first onDraw builds the slots, because getHeight is not yet known here.
        isConfigChange = true;
        mDetector = new GestureDetector(getContext(), mGestureListener);
        // With long press off, a finger held still and then moved is still reported through
        // onScroll and onSingleTapUp.
        mDetector.setIsLongpressEnabled(false);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the animation, and the gap between the scroller's y and
        // mScrollY becomes pending movement for calculatePosition on the next draw. Once the
        // animation has ended and no finger is down, any leftover partial-row offset starts a snap
        // through centerSpace, which re-enters here until the offset is zero.
        if (mScroller.computeScrollOffset()) {
            mDistanceY = mScroller.getCurrY() - mScrollY;
            invalidate();
        } else if (!isTouch && mItemOffsetY != 0) {
            centerSpace();
        }
    }


    /**
     * 重新计算字体高度和Space字体左右高度和坐标
     */
    private void reCompute() {
        // For example, previewCount 2 gives 5 slots with the centre at index 2.
        mSpaceCount = mPreviewCount * 2 + 1;
        mCenterIndex = mPreviewCount;
        mSpace = new Space[mSpaceCount];
        Paint.FontMetrics unitFontMetrics = mUnitPaint.getFontMetrics();
        // FontMetrics.top is negative, so (height - bottom - top) / 2 puts the text's vertical
        // middle at the middle of the view.
        mUnitBaseLine = (getHeight() - unitFontMetrics.bottom - unitFontMetrics.top) / 2;
        Paint.FontMetrics metrics = mNormalTxtPaint.getFontMetrics();
        // Integer division: a 200 px view with 5 slots gives 40 px per slot, and any remainder
        // pixels stay unused at the bottom.
        int height = getHeight() / mSpaceCount, width = getWidth(), top = 0;
        float baseline = (height - metrics.bottom - metrics.top) / 2;
        int centerX = width / 2, centerY = height / 2;
        for (int i = 0; i < mSpaceCount; i++) {
            Space space = new Space();
            space.set(0, top, width, top + height, width, height, centerX, top + centerY);
            space.baseline = top + baseline;
            top = top + height;

            mSpace[i] = space;
        }

        this.mSpaceHeight = height;
        this.mHalfSpaceHeight = centerY;
        // Rebuilds the scroll offset from the current position using the new slot height, so a
        // position set before layout, or a changed slot height, lands on a whole row.
        this.mScrollY = mPosition == 0 ? 0 : mPosition * height;

        // The fade runs from mSlideBlurColor at the top to transparent over the top fifth of the
        // height. drawSlideBlur mirrors it for the bottom edge.
        LinearGradient shader = new LinearGradient(0, 0, 0, mSize.y / 5, mSlideBlurColor, 0x00FFFFFF, Shader.TileMode.CLAMP);
        mSlideBlur.setShader(shader);
        // The listener is told the current item every time geometry is rebuilt, not only when the
        // selection changes.
        noticeItemChange();
    }

    public void noticeItemChange() {
        if (mDataSource == null) {
            return;
        }
        // The listener receives the wrapped data index and the item text without the suffix.
        if (mDataSource.getCount() > 0 && mItemChangeListener != null) {
            mItemChangeListener.onItemChange(processPosition(mPosition), getItemText(mPosition));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCenterX = w / 2;
        mSize.set(w, h);
        mHalfSize.set(mCenterX, h / 2);
        isConfigChange = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // WRAP_CONTENT uses the default size and MATCH_PARENT takes the spec size. A fixed size
        // uses the spec size if the mode is EXACTLY, otherwise the layout value. The AT_MOST
        // limits of the spec are not applied to the default size.
        int width = params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? mDefaultWidth :
                params.width == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.getSize(widthMeasureSpec) :
                        MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : params.width;
        int height = params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? mDefaultHeight :
                params.height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.getSize(heightMeasureSpec) :
                        MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : params.height;
        setMeasuredDimension(width, height);
    }

    /**
     * Maps any position into 0..size-1. Java division truncates toward zero, so negatives are
     * first shifted up by whole multiples. For example, with size 5 and position -7: -7/5 is -1,
     * then -1-1 is -2, -7+10 is 3, and 3%5 is 3. With no data the position is returned unchanged.
     */
    public int processPosition(int position) {
        if (mDataSize <= 0) {
            return position;
        }
        if (position < 0) {
            return (position - (position / mDataSize - 1) * mDataSize) % mDataSize;
        } else {
            return position % mDataSize;
        }
    }

    private String getItemText(int position) {
        return mDataSource.getItem(processPosition(position));
    }

    private String getItem(int position) {
        // The suffix is added only for display. getSelectData and the listener use getItemText,
        // which has no suffix.
        return mSuffix == null ? getItemText(position) : getItemText(position) + mSuffix;
    }

    /**
     * Consumes the pending mDistanceY into mScrollY and derives mPosition and mItemOffsetY. In
     * loop mode, Java's % keeps the sign of the dividend and the cast truncates toward zero. With
     * 40 px slots, a scroll of 100 gives position 2 and offset 20, and a scroll of -50 gives
     * position -1 and offset -10.
     */
    private void calculatePosition() {
        int tempPosition = mPosition;
        if (isLoop) {
            mScrollY += mDistanceY;
            mItemOffsetY = mScrollY % mSpaceHeight;
            mPosition = (int) (mScrollY / mSpaceHeight);
        } else {//不循环
            // Checks where the scroll would land before applying it, so it can tell whether this
            // move would go past either end of the data.
            int position = (int) ((mScrollY + mDistanceY) / mSpaceHeight);
            if (position < 0) {
                mPosition = 0;
                // Past an end, only a damped share of the movement is applied, and it shrinks as
                // the scroll grows. With a view 200 high, mScrollY -40 and a move of -10, the
                // share is -10 * 160/200 * 0.2, which is -1.6.
                float distance = mDistanceY * ((mSize.y - Math.abs(mScrollY)) / mSize.y) * 0.2f;
                mScrollY += distance;
                mItemOffsetY += distance;
            } else if (position >= mDataSize) {
                mPosition = mDataSize - 1;
                float distance = mDistanceY * ((mSize.y - Math.abs(mScrollY)) / mSize.y) * 0.2f;
                mScrollY += distance;
                mItemOffsetY += distance;
            } else {
                mPosition = position;
                mScrollY += mDistanceY;
                mItemOffsetY = mScrollY % mSpaceHeight;
            }
        }

        if (tempPosition != mPosition && mItemChangeListener != null) {
            noticeItemChange();
        }
        // Resetting the pending distance ensures each move is applied once, even if the view is
        // drawn again with no new input.
        mDistanceY = 0;
    }

    private void drawText(Canvas canvas) {
        if (mDataSize <= 0) {
            return;
        }
        // Scroll state is advanced inside the draw pass, so mPosition and the offset only change
        // when the view is drawn.
        calculatePosition();
        canvas.save();
        // Shifting the canvas by the partial offset moves every row together. Each slot keeps its
        // fixed layout coordinates.
        canvas.translate(0f, -mItemOffsetY);
        Space space = mSpace[mCenterIndex];
        // Example with 40 px slots and offset 20: ratio is 0.5, and with mXScale 0.4 the centre
        // row is drawn at scale 1.2.
        float ratio = Math.abs(mItemOffsetY) / mSpaceHeight;
        float scale = 1 + (1 - ratio) * mXScale;
        drawSpace(canvas, space, getItem(mPosition), scale, ratio);
        // Each step draws the pair of rows i slots above and below the centre. Without loop mode,
        // rows beyond either end of the data are skipped.
        for (int i = 1; i <= mCenterIndex; i++) {
            int upPosition = mPosition - i;
            if (isLoop || upPosition >= 0) {
                Space unitSpace = mSpace[mCenterIndex - i];
                // This equals i slot heights plus the offset: the distance of the shifted upper
                // row from the unshifted centre slot. With a 40 px slot and offset -10, the row
                // above is 30 away, so its ratio is 0.75 and its scale 1.1.
                float unitOffsetY = space.top - (unitSpace.top - mItemOffsetY);
                ratio = unitOffsetY / mSpaceHeight;
                // Rows more than one slot away get scale 0, which drawSpace treats as a signal to
                // use the normal paint.
                scale = unitOffsetY > mSpaceHeight ? 0 : 1 + (1 - ratio) * mXScale;
                drawSpace(canvas, unitSpace, getItem(upPosition), scale, ratio);
            }
            int bottomPosition = mPosition + i;
            if (isLoop || bottomPosition < mDataSize) {
                Space unitSpace = mSpace[mCenterIndex + i];
                // This equals i slot heights minus the offset. With offset 20 the row below is 20
                // away and is drawn at 1.2, while the row above is then 60 away and is drawn
                // plainly.
                float unitOffsetY = unitSpace.top - mItemOffsetY - space.top;
                ratio = unitOffsetY / mSpaceHeight;
                scale = unitOffsetY > mSpaceHeight ? 0 : 1 + (1 - ratio) * mXScale;
                drawSpace(canvas, unitSpace, getItem(bottomPosition), scale, ratio);
            }
        }
        canvas.restore();
    }

    private void drawSpace(Canvas canvas, Space space, String text, float scale, float ratio) {
        // Rows within one slot of the centre use the highlight paint, tinted from the preview
        // colour toward the centre colour by 1 - ratio. The canvas is scaled only when the scale
        // is above 1.
        if (scale >= 1) {
            mHightLightTxtPaint.setColor(evaluateColor(1 - ratio, mPreviewColor, mCenterTxtColor));
            //字体缩放
            canvas.save();
            if (scale > 1.0) {
                // Scaling about the slot centre keeps the enlarged text centred in its slot.
                canvas.scale(scale, scale, space.centerX, space.centerY);
            }
            canvas.drawText(text, space.centerX, space.baseline, mHightLightTxtPaint);
            canvas.restore();
        } else {
            canvas.drawText(text, space.centerX, space.baseline, mNormalTxtPaint);
        }
    }

    /**
     * 画滑动模糊
     */
    private void drawSlideBlur(Canvas canvas) {
        if (isSlideBlurEnable) {
            canvas.drawRect(0f, 0f, mSize.x, mSize.y, mSlideBlur);
            canvas.save();
            // Rotating 180 degrees about the view centre draws the same top fade flipped onto the
            // bottom edge.
            canvas.rotate(180, mHalfSize.x, mHalfSize.y);
            canvas.drawRect(0f, 0f, mSize.x, mSize.y, mSlideBlur);
            canvas.restore();
        }
    }

    /**
     * 画滑动过的状态
     */
    private void drawItemPressStatis(Canvas canvas) {
        // Shades from the top of the view to the top of the centre slot. When mPressSlide is 1,
        // the rotation mirrors the shading onto the area below the centre. isSlideTabUp lasts for
        // a single draw.
        if (isPressStatus || isSlideTabUp) {
            canvas.save();
            if (mPressSlide == 1) {
                canvas.rotate(180, mHalfSize.x, mHalfSize.y);
            }
            Space space = mSpace[mCenterIndex];
            canvas.drawRect(0f, 0f, mSize.x, space.top, mPressStatus);
            canvas.restore();
            isSlideTabUp = false;
        }
    }

    /**
     * 画单位
     */
    private void drawUnit(Canvas canvas) {
        if (mUnit != null) {
            // The unit label is drawn after the canvas is restored, so it stays still while rows
            // scroll. It sits mUnitOffset pixels right of centre.
            canvas.drawText(mUnit, mCenterX + mUnitOffset, mUnitBaseLine, mUnitPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is rebuilt here rather than in the setters because getHeight is reliable at
        // draw time.
        if (isConfigChange) {
            this.reCompute();
            isConfigChange = false;
        }
        // Rows are drawn first, so the press shading, edge fades and unit label paint over them.
        this.drawText(canvas);
        this.drawItemPressStatis(canvas);
        this.drawSlideBlur(canvas);
        this.drawUnit(canvas);
    }

    private boolean isOverScroll() {
        if (isLoop) {
            return false;
        } else {
            // Only without loop mode: true at the first item with a negative scroll, or at the
            // last item with a positive scroll.
            return (mPosition <= 0 && mScrollY < 0) || (mPosition >= mDataSize - 1 && mScrollY > 0);
        }
    }

    /**
     * 调正滚轮
     */
    public void centerSpace() {
        // Snaps to a whole row. More than a slot off, or within half a slot, or overscrolled, it
        // scrolls back by the offset. Past the halfway line it finishes the move to the next row
        // instead. With 40 px slots, offset 25 and scroll 105, it scrolls +15 to 120. With offset
        // 10 and scroll 90, it scrolls -10 to 80.
        float absItemOffset = Math.abs(mItemOffsetY);
        if (absItemOffset > mSpaceHeight) {
            mScroller.startScroll(0, (int) mScrollY, 0, (int) (-mItemOffsetY));
            invalidate();
        } else if ((absItemOffset > (mHalfSpaceHeight)) && !isOverScroll()) { //超过中线，并且没有超过边界的，回滚动
            // The direction follows the sign of mScrollY, which in loop mode matches the sign of
            // the offset because % keeps the dividend's sign.
            int offset = (int) ((mSpaceHeight - absItemOffset) * (mScrollY > 0 ? 1 : -1));
            mScroller.startScroll(0, (int) mScrollY, 0, offset);
            invalidate();
        } else {
            mScroller.startScroll(0, (int) mScrollY, 0, (int) (-mItemOffsetY));
            invalidate();
        }
    }

    private void onDownSigleTabUp() {
        // A tap below the centre slot moves to the next item, and a tap above it moves to the
        // previous one.
        smoothScrollToPosition(mPosition + 1);
    }

    private void onUpSingleTabUp() {
        smoothScrollToPosition(mPosition - 1);
    }

    /**
     * 手势监听
     */
    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            isTouch = true;
            // Returning true makes the detector keep tracking this gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            // distanceY is positive when the finger moves up, which raises mScrollY and moves
            // toward later items.
            mDistanceY += distanceY;
            invalidate();
            isPressStatus = false;
            // Returning false leaves consumed false at ACTION_UP after a plain drag, so
            // onTouchEvent then snaps with centerSpace.
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            isPressStatus = false;
            if (isOverScroll()) {
                centerSpace();
            } else {
                // The velocity is negated because a finger moving down, with positive velocity,
                // should lower mScrollY.
                int startY = (int) mScrollY, maxY = Integer.MAX_VALUE, minY = Integer.MIN_VALUE;
                if (!isLoop) {
                    // Without loop mode only the bound in the fling's direction is set: 0 when
                    // flinging toward earlier items, otherwise the last row's offset.
                    if (!(velocityY > 0)) {
                        maxY = mSpaceHeight * (mDataSize - 1);
                    } else {
                        minY = 0;
                    }
                }
                // The overshoot allowance of one slot lets the fling pass the end briefly before
                // the scroller brings it back.
                mScroller.fling(0, startY, 0, (int) (-velocityY), 0, 0, minY, maxY, 0, mSpaceHeight);
                invalidate();
            }
            // Returning true marks ACTION_UP as consumed, so no immediate snap runs and
            // computeScroll settles the wheel once the fling ends.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // Holding a finger on the wheel stops a fling or snap that is still running.
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float py = e.getY();
            Space space = mSpace[mCenterIndex];
            // The tap is compared with the centre slot's unshifted bounds, and a tap inside the
            // centre slot does nothing.
            if (py < space.top) {
                onUpSingleTabUp();
            } else if (py > space.bottom) {
                onDownSigleTabUp();
            }
            return true;
        }

    };

    /**
     * 按下
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector result matters only at ACTION_UP and ACTION_CANCEL. Returning true always
        // keeps the rest of the gesture coming to this view.
        boolean consumed = mDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Consumed is true after a fling or tap, which start their own scroll. After a plain
            // drag it is false, so the wheel is snapped here.
            if (!consumed) {
                centerSpace();
            }
            isTouch = false;
            isPressStatus = false;
        }
        return true;
    }

    public void setUnit(String newUnit) {
        this.mUnit = newUnit;
        invalidate();
    }

    public void setUnitOffset(int unitOffset) {
        this.mUnitOffset = unitOffset;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.mUnitColor = unitColor;
        // Only the paint changes here. The new colour appears on the next draw.
        mUnitPaint.setColor(unitColor);
    }

    public void setUnitTextSize(int textSizeSp) {
        // The value is converted with dip2px, so it is treated as dp. The unit baseline depends on
        // the font, so geometry is rebuilt.
        mUnitTextSize = ScreenUtils.INSTANCE.dip2px(getContext(), textSizeSp);
        mUnitPaint.setTextSize(mUnitTextSize);
        isConfigChange = true;
        invalidate();
    }

    public void setSlidePressColor(int color) {
        mPressStatus.setColor(color);
        invalidate();
    }

    public void setEnableSlideBlur(boolean enabled) {
        this.isSlideBlurEnable = enabled;
        invalidate();
    }

    public void setSlideBlurColor(int color) {
        // The colour lives in the gradient shader, which only reCompute rebuilds.
        mSlideBlurColor = color;
        isConfigChange = true;
        invalidate();
    }

    public void setPreviewCount(int previewCount) {
        // The slot count and centre index are derived from this in reCompute.
        this.mPreviewCount = previewCount;
        isConfigChange = true;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // Both paints share one size, and the value is converted from dp as in setUnitTextSize.
        this.mTxtSize = ScreenUtils.INSTANCE.dip2px(getContext(), textSize);
        mNormalTxtPaint.setTextSize(mTxtSize);
        mHightLightTxtPaint.setTextSize(mTxtSize);
        isConfigChange = true;
        invalidate();
    }

    public void setCenterTextColor(int txtColor) {
        // No paint update is needed because drawSpace reads this colour on every draw.
        this.mCenterTxtColor = txtColor;
        invalidate();
    }

    public void setPreviewTextColor(int txtColor) {
        this.mPreviewColor = txtColor;
        mNormalTxtPaint.setColor(mPreviewColor);
        invalidate();
    }

    public void setCenterTxtScale(float centerTxtScale) {
        mCenterTxtScale = centerTxtScale;
        // The extra scale is derived again so the next draw uses the new centre size.
        mXScale = mCenterTxtScale - 1;
        invalidate();
    }

    public void setSupportLoop(boolean supportLoop) {
        // Only the flag changes. mPosition and mScrollY keep their current values.
        this.isLoop = supportLoop;
        invalidate();
    }

    public void setDataSet(String[] newData) {
        if (newData == null) {
            // A null array is replaced by an empty one, so the data size becomes 0 and nothing is
            // drawn.
            newData = new String[0];
        }
        setDataSource(new DefaultDataSource(newData));
    }

    public void setDataSource(DataSource dataSource) {
        // The current position is reduced to its index within the old data before the source is
        // swapped, and set again once the new source is in place, so the listener hears the new
        // data. The count is read from the new source, so dataSource must not be null.
        int position = getRealPosition();
        this.mDataSource = dataSource;
        this.mDataSize = dataSource.getCount();
        setPosition(position);
        invalidate();
    }

    public void setSuffix(String suffix) {
        this.mSuffix = suffix;
        invalidate();
    }

    public int getPosition() {
        // In loop mode this raw position can be negative or beyond the data size. getRealPosition
        // gives the data index.
        return mPosition;
    }

    public int getRealPosition() {
        return processPosition(mPosition);
    }

    public String getSelectData() {
        if (mDataSize <= 0) {
            // Returns an empty string when there is no data. Otherwise it returns the item text
            // without the suffix.
            return "";
        }
        return getItemText(mPosition);
    }

    /**
     * 设置位置
     */
    public void setPosition(String value) {
        // A linear search that selects the first item equal to value. If nothing matches, the
        // position stays unchanged. A data source must already be set.
        for (int i = 0; i < mDataSource.getCount(); i++) {
            if (mDataSource.getItem(i).equals(value)) {
                setPosition(i);
                return;
            }
        }
    }

    public void setPosition(int position) {
        if (position != mPosition) {
            // Jumps without animation and drops any partial-row offset. The position is not
            // clamped to the data range.
            mPosition = position;
            mScrollY = position * mSpaceHeight;
            mItemOffsetY = 0;
            invalidate();
        }
        // The listener is notified even when the position is unchanged.
        noticeItemChange();
    }

    public void smoothScrollToPosition(int position) {
        // Ignored for the current position and, without loop mode, for targets outside 0..size-1.
        if (position != mPosition && !(!isLoop && (position < 0 || position >= mDataSize))) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            // The current partial-row offset is taken off so that the wheel lands exactly on the
            // target row.
            float offset = (position - mPosition) * mSpaceHeight - mItemOffsetY;
            // Example: from position 3 to 4 with 40 px slots and a current offset of 10, it
            // scrolls 30 px.
            mScroller.startScroll(0, (int) mScrollY, 0, (int) offset);
            invalidate();
        }
    }

    public void setItemChangListener(ItemChangeListener listener) {
        this.mItemChangeListener = listener;
        // The new listener is told the current item immediately, if there is data.
        noticeItemChange();
    }


    public interface ItemChangeListener {
        /**
         * index is the wrapped data index, and item is the text without the suffix.
         */
        void onItemChange(int index, String item);
    }

    public interface DataSource {
        /**
         * Called with an index already mapped by processPosition, so it lies in 0..getCount()-1
         * when there is data.
         */
        String getItem(int index);

        int getCount();
    }

    private class DefaultDataSource implements DataSource {
        String[] mData;

        public DefaultDataSource(String[] data) {
            mData = data;
        }

        @Override
        public String getItem(int index) {
            return mData[index];
        }

        @Override
        public int getCount() {
            return mData.length;
        }
    }

    public int evaluateColor(float fraction, int startValue, int endValue) {
        // Interpolates each ARGB channel linearly: fraction 0 gives the start colour and 1 gives
        // the end. For the default red channels 0x66 and 0x1A at 0.5, the result is 102 +
        // (int)(0.5 * -76), which is 64. Alpha uses a signed shift, so 0xFF alpha reads as -1 and
        // shifts back to 0xFF.
        int startA = (startValue >> 24);
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24);
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        return ((startA + (int)(fraction * (endA - startA))) << 24) |
                ((startR + (int)(fraction * (endR - startR))) << 16) |
                ((startG + (int)(fraction * (endG - startG))) << 8) |
                (startB + (int)(fraction * (endB - startB)));
    }

    /**
     * One slot's rectangle in view coordinates. centerY and baseline are absolute y values, not
     * offsets within the slot.
     */
    public class Space {
        public int left, top, right, bottom, width, height, centerX, centerY;
        public float baseline;

        public Space() {
        }

        public void set(int left, int top, int right, int bottom, int width, int height, int centerX, int centerY) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.width = width;
            this.height = height;
            this.centerX = centerX;
            this.centerY = centerY;
        }
    }

    /**
     * Defaults in dp, converted to pixels in init and used when the layout asks for WRAP_CONTENT.
     */
    public static final int DEFAULT_WIDTH = 100;
    public static final int DEFAULT_HEIGHT = 200;
}
