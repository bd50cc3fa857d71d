// Stand-in for GSYVideoPlayer (not served here): the standard player's controls found by id in the player layout (title, back, full-screen, start and lock buttons).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.jingying.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private boolean mLocked;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        bindControls();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        bindControls();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindControls();
    }

    /** The app's player layout supplies the controls; this class has none of its own. */
    @Override
    public int getLayoutId() {
        // The library's standard player returns its own standard layout here; this stub's 0 makes
        // the base constructor inflate nothing.
        return 0;
    }

    private void bindControls() {
        View start = findViewById(R.id.start);
        if (start != null) start.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume(false);
            else startPlayLogic();
        });
        View lock = findViewById(R.id.lock_screen);
        if (lock != null) lock.setOnClickListener(v -> {
            mLocked = !mLocked;
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLocked);
        });
        if (mIfCurrentIsFullscreen) {
            View.OnClickListener back = v -> backFromFull();
            if (getBackButton() != null) getBackButton().setOnClickListener(back);
            if (getFullscreenButton() != null) getFullscreenButton().setOnClickListener(back);
        }
        onStateChanged();
    }

    @Override
    protected void onStateChanged() {
        View start = findViewById(R.id.start);
        if (start instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) ((ENPlayView) start).play();
            else ((ENPlayView) start).pause();
        }
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0 && getFullscreenButton() != null) getFullscreenButton().setImageResource(res);
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.title);
    }

    public ImageView getBackButton() {
        return findViewById(R.id.back);
    }

    public ImageView getFullscreenButton() {
        return findViewById(R.id.fullscreen);
    }
}
