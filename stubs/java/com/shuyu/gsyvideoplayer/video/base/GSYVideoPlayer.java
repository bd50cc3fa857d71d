// Stand-in for GSYVideoPlayer (not served here): a player view without a decoder; it keeps url, state, speed and a position that runs on the clock while playing, calls the option callbacks, and opens and leaves a full-window copy of itself.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl = "";
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    /** Position at mPlayStartedAt; while playing it grows with the clock at the set speed. */
    private long mPosition;
    private long mPlayStartedAt;
    private GSYVideoPlayer mFullPlayer;
    private GSYVideoPlayer mInlinePlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        inflateLayout(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        inflateLayout(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    /** Called on every state change, for the subclass to show it. */
    protected void onStateChanged() {
    }

    private void setState(int state) {
        mCurrentState = state;
        onStateChanged();
    }

    public void setUp(String url) {
        mUrl = url == null ? "" : url;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        onStateChanged();
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        onStateChanged();
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL;
    }

    /** Prepares and starts the url from its beginning. */
    public void startPlayLogic() {
        mPosition = 0;
        // Preparing and playing both happen inside this call, with onStartPrepared and onPrepared
        // back to back. The library reports onPrepared later, once its decoder has prepared the
        // source.
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, this);
        mPlayStartedAt = SystemClock.uptimeMillis();
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, this);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mPosition = getCurrentPositionWhenPlaying();
        setState(CURRENT_STATE_PAUSE);
    }

    /**
     * This stub ignores the seek argument; in the library, a true seek moves the decoder to the
     * saved position before playback goes on.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mPlayStartedAt = SystemClock.uptimeMillis();
        setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        mPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return mPosition;
        return mPosition + (long) ((SystemClock.uptimeMillis() - mPlayStartedAt) * mSpeed);
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, position);
        mPlayStartedAt = SystemClock.uptimeMillis();
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        seekTo(getCurrentPositionWhenPlaying());
        mSpeed = speed;
    }

    /** The full-window player while one is open, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    private void copyFrom(GSYVideoPlayer from) {
        mUrl = from.mUrl;
        mSpeed = from.mSpeed;
        mPosition = from.getCurrentPositionWhenPlaying();
        mPlayStartedAt = SystemClock.uptimeMillis();
        mVideoAllCallBack = from.mVideoAllCallBack;
        mLockClickListener = from.mLockClickListener;
        mEnlargeImageRes = from.mEnlargeImageRes;
        mShrinkImageRes = from.mShrinkImageRes;
        setState(from.mCurrentState);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Lays a copy of this player over the activity's whole content; it takes over the playback. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer != null) return mFullPlayer;
        Activity activity = activityOf(context);
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
        full.copyFrom(this);
        full.mInlinePlayer = this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mHidActionBar = actionBar && bar != null && bar.isShowing();
        if (mHidActionBar) bar.hide();
        mHidStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFullPlayer = full;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, full);
        return full;
    }

    /**
     * Closes the full-window player, called on either player; its playback comes back here.
     * Returns false when none is open.
     */
    public boolean backFromFull() {
        if (mInlinePlayer != null) return mInlinePlayer.backFromFull();
        if (mFullPlayer == null) return false;
        GSYVideoPlayer full = mFullPlayer;
        mFullPlayer = null;
        copyFrom(full);
        ((ViewGroup) full.getParent()).removeView(full);
        Activity activity = activityOf(getContext());
        if (mHidActionBar) ((AppCompatActivity) activity).getSupportActionBar().show();
        if (mHidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, this);
        return true;
    }

    /** Turning to landscape opens the full-window player, turning back to portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFull();
        }
    }
}
