/*
 * Plays video with a custom layout that adds three text controls: skip forward ten seconds, skip
 * back ten seconds, and cycle the playback speed. Each constructor calls init after the superclass
 * constructor, so findViewById finds views from the layout returned by getLayoutId. The chosen
 * speed is kept in a field, pushed to the player on each tap and shown as a label such as "1.25X".
 */
package com.jy.jingying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jy.jingying.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DetailsVideoView extends StandardGSYVideoPlayer {
    public TextView tv_kuaijin;
    public TextView tv_kuaitui;
    TextView tv_speed;
    float speed = 1f;

    public DetailsVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public DetailsVideoView(Context context) {
        super(context);
        init();
    }

    public DetailsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }

    private void init() {
        tv_speed = findViewById(R.id.tv_playspeed);
        tv_kuaijin = findViewById(R.id.tv_kuaijin);
        tv_kuaitui = findViewById(R.id.tv_kuaitui);
        speed = getSpeed();
        tv_speed.setText(speed + "X");
        tv_kuaijin.setOnClickListener(view -> {
            // Positions are in milliseconds, so 10 * 1000L is ten seconds; the sum is computed as
            // a long and then cast to the int that seekTo takes.
            seekTo((int) (getCurrentPositionWhenPlaying() + 10 * 1000L));
        });

        tv_kuaitui.setOnClickListener(view -> {
            seekTo((int) (getCurrentPositionWhenPlaying() - 10 * 1000L));
        });

        tv_speed.setOnClickListener(view -> {
            switchSpeed();
            // switchSpeed has already advanced the field, so the player and the label both get the
            // new value.
            setSpeed(speed);

            tv_speed.setText(speed + "X");
        });

    }

    /**
     * Cycles 1 → 1.25 → 1.5 → 2 → 0.5 → 0.75 → 1. A starting speed from getSpeed that is not one
     * of these six values matches no branch and is left unchanged.
     */
    private void switchSpeed() {
        if (speed == 1f) {
            speed = 1.25f;
        } else if (speed == 1.25f) {
            speed = 1.5f;
        } else if (speed == 1.5f) {
            speed = 2f;
        } else if (speed == 2f) {
            speed = 0.5f;
        } else if (speed == 0.5f) {
            speed = 0.75f;
        } else if (speed == 0.75f) {
            speed = 1f;
        }
    }
}
