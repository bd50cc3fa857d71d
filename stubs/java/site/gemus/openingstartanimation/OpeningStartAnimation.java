// Stand-in for OpeningStartAnimation (not served here): lays the app icon, name and statement over the activity for the given time, fades out and removes itself.
package site.gemus.openingstartanimation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OpeningStartAnimation {
    private Drawable mAppIcon;
    private String mAppName = "";
    private String mAppStatement = "";
    private int mStatementColor = Color.BLACK;
    private long mAnimationInterval = 1500;
    private long mFinishTime = 300;

    private OpeningStartAnimation() {
    }

    public void show(Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Shows only a static overlay that fades out, whereas OpeningStartAnimation first plays a
        // drawing animation picked by a draw strategy.
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setClickable(true);
        LinearLayout center = new LinearLayout(activity);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(activity);
        icon.setImageDrawable(mAppIcon);
        center.addView(icon);
        center.addView(text(activity, mAppName, Color.BLACK, 20));
        overlay.addView(center, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView statement = text(activity, mAppStatement, mStatementColor, 14);
        statement.setPadding(0, 0, 0, (int) (40 * activity.getResources().getDisplayMetrics().density));
        overlay.addView(statement, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.postDelayed(() -> overlay.animate().alpha(0f).setDuration(mFinishTime), mAnimationInterval);
        overlay.postDelayed(() -> decor.removeView(overlay), mAnimationInterval + mFinishTime);
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static class Builder {
        private final OpeningStartAnimation mAnimation = new OpeningStartAnimation();

        public Builder(Context context) {
            mAnimation.mAppIcon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        }

        public Builder setAppIcon(Drawable drawable) {
            mAnimation.mAppIcon = drawable;
            return this;
        }

        public Builder setAppName(String appName) {
            mAnimation.mAppName = appName;
            return this;
        }

        public Builder setAppStatement(String statement) {
            mAnimation.mAppStatement = statement;
            return this;
        }

        public Builder setColorOfAppStatement(int color) {
            mAnimation.mStatementColor = color;
            return this;
        }

        /** How long the overlay stays, in ms. */
        public Builder setAnimationInterval(long interval) {
            mAnimation.mAnimationInterval = interval;
            return this;
        }

        /** How long it takes to fade out, in ms. */
        public Builder setAnimationFinishTime(long finishTime) {
            mAnimation.mFinishTime = finishTime;
            return this;
        }

        public OpeningStartAnimation create() {
            return mAnimation;
        }
    }
}
