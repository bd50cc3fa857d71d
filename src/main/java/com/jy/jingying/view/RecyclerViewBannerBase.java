/*
 * Base for an endlessly repeating, auto-scrolling image banner with a dot indicator; subclasses
 * supply the layout manager and the item adapter. initView reads XML attributes, builds a snapping
 * RecyclerView and layers a second horizontal RecyclerView of dots above it. initBannerImageView
 * installs the adapter, jumps to index bannerSize * 100 so the user can swipe both ways, and
 * starts playback. A Handler message loop moves currentIndex one step every autoPlayDuration ms.
 * setPlaying allows the loop only when isAutoPlaying and hasInit are both set. Touch, attach and
 * window-visibility events pause or resume it.
 */
package com.jy.jingying.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.jingying.model.BannerImg;
import com.kotlin.basiclib.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewBannerBase<L extends RecyclerView.LayoutManager, A extends RecyclerView.Adapter> extends FrameLayout {
    protected L mLayoutManager;


    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    protected void initView(Context context, AttributeSet attrs) {
        // Reads this styleable from the basiclib module's R; the array is recycled only after the
        // last read below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewBannerBase);

        this.showIndicator = a.getBoolean(R.styleable.RecyclerViewBannerBase_showIndicator, true);

        this.autoPlayDuration = a.getInt(R.styleable.RecyclerViewBannerBase_interval, 4000);

        this.isAutoPlaying = a.getBoolean(R.styleable.RecyclerViewBannerBase_autoPlaying, true);
        mSelectedDrawable = a.getDrawable(R.styleable.RecyclerViewBannerBase_indicatorSelectedSrc);
        mUnselectedDrawable = a.getDrawable(R.styleable.RecyclerViewBannerBase_indicatorUnselectedSrc);
        // Without an indicator drawable attribute, a 5dp oval is built in code: red for the
        // selected dot, grey for the others. At density 2, dp2px(5) is 10 px, giving a 10×10 dot
        // with a radius of 5.
        if (mSelectedDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.RED);
            gradientDrawable.setSize(dp2px(5), dp2px(5));
            gradientDrawable.setCornerRadius(dp2px(5) / 2);
            Drawable[] array = {gradientDrawable};
            mSelectedDrawable = new LayerDrawable(array);
        }
        if (mUnselectedDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.GRAY);
            gradientDrawable.setSize(dp2px(5), dp2px(5));
            gradientDrawable.setCornerRadius(dp2px(5) / 2);
            Drawable[] array = {gradientDrawable};
            mUnselectedDrawable = new LayerDrawable(array);
        }
        this.indicatorMargin = a.getDimensionPixelSize(R.styleable.RecyclerViewBannerBase_indicatorSpace, dp2px(4));

        // The left and right margin values are read but not stored; only the bottom margin reaches
        // the indicator params.
        a.getDimensionPixelSize(R.styleable.RecyclerViewBannerBase_indicatorMarginLeft, dp2px(16));
        a.getDimensionPixelSize(R.styleable.RecyclerViewBannerBase_indicatorMarginRight, dp2px(0));
        int indicatorBottom = a.getDimensionPixelSize(R.styleable.RecyclerViewBannerBase_indicatorMarginBottom, dp2px(11));
        // Attribute 0 maps to START, 2 to END, and any other value (such as 1) to CENTER. The
        // result is OR-ed with BOTTOM when the indicator params are built.
        int indicatorGravity = a.getInt(R.styleable.RecyclerViewBannerBase_indicatorGravity, 0);
        int gravity;
        if (indicatorGravity == 0) {
            gravity = Gravity.START;
        } else if (indicatorGravity == 2) {
            gravity = Gravity.END;
        } else {
            gravity = Gravity.CENTER;
        }

        // 0 gives horizontal and 1 gives vertical scrolling; any other value keeps the horizontal
        // default.
        int scrollDirection = a.getInt(R.styleable.RecyclerViewBannerBase_orientation, 0);
        int orientation = RecyclerView.HORIZONTAL;
        if (scrollDirection == 0) {
            orientation = RecyclerView.HORIZONTAL;
        } else if (scrollDirection == 1) {
            orientation = RecyclerView.VERTICAL;
        }


        a.recycle();
        mRecyclerView = new RecyclerView(context);
        // Makes each fling settle on exactly one item, so the list pages like a pager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        // Called from the constructor through initView, so fields declared in the subclass have
        // not been initialized yet when getLayoutManager runs.
        mLayoutManager = getLayoutManager(context, orientation);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Passes scroll events to the two overridable hooks, which do nothing here.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onBannerScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onBannerScrollStateChanged(recyclerView, newState);
            }
        });
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mRecyclerView, mainParams);
        // The indicator list is added after the main list, so it is drawn on top of the images.
        indicatorContainer = new RecyclerView(context);
        LinearLayoutManager indicatorLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        indicatorContainer.setLayoutManager(indicatorLayoutManager);
        indicatorAdapter = new IndicatorAdapter();
        indicatorContainer.setAdapter(indicatorAdapter);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = gravity | Gravity.BOTTOM;

        indicatorParams.setMargins(0, 0, 0, indicatorBottom);
        addView(indicatorContainer, indicatorParams);
        if (!showIndicator) {
            indicatorContainer.setVisibility(View.GONE);
        }
    }

    protected Drawable mUnselectedDrawable;
    protected Drawable mSelectedDrawable;
    protected int indicatorMargin;

    protected void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    protected void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Binds one ImageView per banner item and gives the selected drawable only to the item at
     * currentPosition. All dots share the same two drawable instances.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        int currentPosition = 0;

        public void setPosition(int position) {
            currentPosition = position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams mainParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);

            // The margin is applied on all four sides, so neighbouring dots are 2 ×
            // indicatorMargin apart: 8dp with the 4dp default.
            mainParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(mainParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
        }

        @Override
        public int getItemCount() {
            // Reads the outer bannerSize, so the indicator has one item until initBannerImageView
            // sets the real count.
            return bannerSize;
        }
    }


    protected RecyclerView mRecyclerView;
    protected RecyclerView indicatorContainer;
    protected boolean isPlaying;
    protected int currentIndex;
    protected A adapter;
    protected boolean hasInit;
    protected boolean showIndicator;
    protected boolean isAutoPlaying;
    protected int autoPlayDuration = 4000;
    protected int WHAT_AUTO_PLAY = 1000;
    protected RecyclerViewBannerBase.IndicatorAdapter indicatorAdapter;
    /**
     * Starts at 1 and is replaced by the list size in initBannerImageView.
     */
    protected int bannerSize = 1;
    protected List<BannerImg.ResultItem> tempUrlList = new ArrayList<>();
    /**
     * Created during field initialization with the looper of the thread that builds the view. Each
     * WHAT_AUTO_PLAY message scrolls one step, refreshes the dots and posts the next message, so
     * the loop runs until removeMessages cancels the pending one.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_AUTO_PLAY) {

                // Pre-increment, then scroll. For example, with 3 items, 300 becomes 301 and
                // refreshIndicator selects dot 301 % 3 = 1.
                mRecyclerView.smoothScrollToPosition(++currentIndex);
                refreshIndicator();
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
            }
            return false;
        }
    });


    public void setIndicatorInterval(int interval) {
        this.autoPlayDuration = interval;
    }

    /**
     * isPlaying prevents a second message from being posted while one is pending. Nothing runs
     * before data exists (hasInit) or while auto-play is off. Shares this object's lock with
     * refreshIndicator.
     */
    protected synchronized void setPlaying(boolean isRunning) {

        if (this.isAutoPlaying && hasInit) {
            if (!this.isPlaying && isRunning) {
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                this.isPlaying = true;
            } else if (this.isPlaying && !isRunning) {
                mHandler.removeMessages(WHAT_AUTO_PLAY);
                this.isPlaying = false;
            }
        }
    }

    public void setAutoPlaying(boolean isAutoPlaying) {
        // Stopping goes first, while the flag still lets setPlaying remove the pending message.
        if (!isAutoPlaying) setPlaying(false);
        this.isAutoPlaying = isAutoPlaying;
        setPlaying(this.isAutoPlaying);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setShowIndicator(boolean show) {
        this.showIndicator = show;
        // Only toggles visibility. refreshIndicator also checks showIndicator, so while the
        // indicator is hidden the dots stop being updated.
        this.indicatorContainer.setVisibility(show ? VISIBLE : GONE);
    }


    public interface OnBannerItemClickListener {
        void onItemClick(int index);
    }

    public void initBannerImageView(List<BannerImg.ResultItem> urlList) {
        this.initBannerImageView(urlList, null);
    }

    /**
     * When the new list matches the stored one, the adapter and position are left alone, so
     * repeated calls with the same data do not reset the banner.
     */
    public void initBannerImageView(List<BannerImg.ResultItem> urlList, OnBannerItemClickListener bannerItemClickListener) {
        // 首先比较两个list的大小，如果不相等直接替换更新

        if (compareListDifferent(urlList, this.tempUrlList)) {
            this.setVisibility(VISIBLE);
            // Stops the loop before the adapter is swapped. The setPlaying(true) below then
            // restarts it with a full delay.
            this.setPlaying(false);
            this.adapter = getAdapter(getContext(), urlList, bannerItemClickListener);
            mRecyclerView.setAdapter(this.adapter);
            this.tempUrlList = urlList;
            this.bannerSize = urlList.size();
            this.hasInit = true;
            if (this.bannerSize > 1) {
                this.indicatorContainer.setVisibility(VISIBLE);
                // Starts deep in the index range so there is room to swipe backwards. With 3 items
                // this is 300, and 300 % 3 = 0 keeps the indicator mapping on the first item.
                currentIndex = bannerSize * 100;
                mRecyclerView.scrollToPosition(bannerSize * 100);
                this.indicatorAdapter.notifyDataSetChanged();
                this.setPlaying(true);
            } else {
                // With zero or one item, the dots are hidden and playback is not started, so the
                // banner stays still.
                this.indicatorContainer.setVisibility(GONE);
                currentIndex = 0;
            }
        }
        // A false showIndicator overrides the visibility chosen above.
        if (!this.showIndicator) {
            this.indicatorContainer.setVisibility(GONE);
        }

    }


    /**
     * Uses the system display metrics rather than the context's. At density 3, dp2px(5) returns
     * 15.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A press pauses auto-play so it does not fight the user's drag; lift or cancel restarts
        // it with a fresh full delay.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.setPlaying(true);
                break;
            case MotionEvent.ACTION_DOWN:
                this.setPlaying(false);
                break;
        }
        // An IllegalArgumentException from the superclass is printed, and the event is then
        // reported as not handled by returning false. The two overrides below do the same.
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Playback runs only while the view is attached and its window is visible; detaching or
        // hiding removes the pending message.
        this.setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setPlaying(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            this.setPlaying(true);
        } else {
            this.setPlaying(false);
        }
    }

    /**
     * Maps the absolute index to a dot with modulo, for example 402 % 4 = 2, then rebinds every
     * dot. It does nothing unless the indicator is shown and there are at least two items.
     */
    protected synchronized void refreshIndicator() {
        if (this.showIndicator && this.bannerSize > 1) {
            this.indicatorAdapter.setPosition(currentIndex % bannerSize);
            this.indicatorAdapter.notifyDataSetChanged();
        }
    }

    protected int getColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    protected abstract L getLayoutManager(Context context, int orientation);

    protected abstract A getAdapter(Context context, List<BannerImg.ResultItem> urlList, OnBannerItemClickListener bannerItemClickListener);

    /**
     * Treats the lists as different when the old list is null or empty, the sizes differ, any new
     * item's id turns into an empty string, or any pair at the same index fails equals. It returns
     * false only when every pair matches.
     */
    protected boolean compareListDifferent(List<BannerImg.ResultItem> newList, List<BannerImg.ResultItem> oldList) {
        if (oldList == null || oldList.isEmpty()) {
            return true;
        } else {
            if (newList.size() != oldList.size()) {
                return true;
            } else {
                for (int i = 0; i < newList.size(); i++) {
                    if (TextUtils.isEmpty("" + newList.get(i).getId())) {
                        return true;
                    }
                    if (!newList.get(i).equals(oldList.get(i))) {
                        return true;
                    }

                }
                return false;
            }
        }
    }

}
