/*
 * Overlays placeholder states on top of other content: an empty message with an icon, a loading
 * spinner, or an error message that depends on the network. The three-argument constructor reads
 * the empty text and icon from XML attributes, and init inflates state_empty_layout to fill this
 * view. showState then shows or hides the message block and the spinner for the given state
 * constant. Text and icon set through the setters reach the views only on a later showState call.
 * A click on the empty block is passed to the listener registered with setEmptyOnclickListner.
 */
package com.jy.jingying.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jy.jingying.R;
import com.kotlin.basiclib.utils.NetworkUtil;

public class QsEmptyView extends RelativeLayout {

    /**
     * showState has no case for LIST, so passing LIST or any other unlisted value only records the
     * state and leaves the views as they were.
     */
    public static final int NORMAL = -1;//正常显示内容
    public static final int EMPTY = 0;//当前内容为空
    public static final int ERROR = 1;//请求失败
    public static final int LIST = 2;
    public static final int LOADING = 3;//加载中

    /**
     * Last state passed to showState; starts as EMPTY.
     */
    private int defaltState = EMPTY;

    private ImageView iv_empty;
    private ContentLoadingProgressBar content_loading;
    private TextView empty_text;
    private LinearLayout empty_layout;
    Context mContext;
    View rootView;

    /**
     * Copied to the view only inside showState (EMPTY or LOADING), so call this before showing the
     * state.
     */
    public void setEmprtyText(String mEmprtyText) {
        this.mEmprtyText = mEmprtyText;
    }

    private String mEmprtyText;
    private int mResIcon;

    public QsEmptyView(Context context) {
        this(context, null);
    }

    public QsEmptyView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs,0);
    }
    public QsEmptyView(Context mContext, AttributeSet attrs ,int defstyleAttr) {
        super(mContext, attrs,defstyleAttr);
        this.mContext=mContext;
        // Without an icon attribute, ic_empty_data is used.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.qushare_empty, defstyleAttr,0);
        mEmprtyText = a.getString(R.styleable.qushare_empty_empty_text);
        mResIcon = a.getResourceId(R.styleable.qushare_empty_empty_icon, R.mipmap.ic_empty_data);
        a.recycle();

        init();
    }

    private void init() {
        RelativeLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so MATCH_PARENT params are set explicitly before addView to
        // make the layout fill this view.
        rootView = View.inflate(mContext, R.layout.state_empty_layout, null);
        iv_empty = rootView.findViewById(R.id.iv_empty);
        content_loading = rootView.findViewById(R.id.content_loading);
        empty_layout = rootView.findViewById(R.id.empty_layout);
        empty_text = rootView.findViewById(R.id.empty_text);
        rootView.setLayoutParams(params);
        addView(rootView);
    }
    /**
     * 根据状态信息，显示不同的缺省页
     */
    public void showState(int state) {
        // The state is recorded before the switch, even for values that have no case.
        defaltState = state;
        switch (state) {
            case NORMAL:
                empty_layout.setVisibility(View.GONE);
                content_loading.setVisibility(View.GONE);
                break;
            case EMPTY:
                empty_layout.setVisibility(View.VISIBLE);
                content_loading.setVisibility(View.GONE);
                empty_text.setText(mEmprtyText);
                iv_empty.setImageResource(mResIcon);
                // The listener field is read at click time, so a listener registered after
                // showState(EMPTY) still gets clicks. While it is null, clicks are ignored.
                empty_layout.setOnClickListener(view -> {
                    if(onclickListner!=null)
                       onclickListner.onEmptyClick();
                });
                break;
            case LOADING:
                empty_layout.setVisibility(View.GONE);
                content_loading.setVisibility(View.VISIBLE);
                empty_text.setText(mEmprtyText);
                break;
            case ERROR:
                empty_layout.setVisibility(View.VISIBLE);
                content_loading.setVisibility(View.GONE);
                // No network gives the connection message, any other type the load message; both
                // use the same icon.
                if (NetworkUtil.getNetworkType(getContext()) == NetworkUtil.NETWORK_NONE) {
                    empty_text.setText("连接失败，检查网络并重试~~~");
                    iv_empty.setImageResource(R.mipmap.ic_empty_data);
                } else {
                    empty_text.setText("加载失败了哦，请重试~~~");
                    iv_empty.setImageResource(R.mipmap.ic_empty_data);
                }
                break;
        }
    }

    /**
     * 设置点击事件
     */
    public void setEmptyOnclickListner(EmptyOnclickListner onclickListner){
        this.onclickListner=onclickListner;
    }

    EmptyOnclickListner onclickListner;

    public interface EmptyOnclickListner{
        void onEmptyClick();
    }


    /**
     * Used only by the EMPTY state. The ERROR state always sets ic_empty_data, whatever icon is
     * set here.
     */
    public void setResIcon(int resIcon) {
        this.mResIcon = resIcon;
    }
}
