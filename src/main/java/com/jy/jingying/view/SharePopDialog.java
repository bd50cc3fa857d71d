/*
 * Bottom action-sheet dialog that turns a URL, title, description and thumbnail into one web-link
 * payload, then acts on the row the user taps: it sends the payload to a social platform, copies
 * the URL, passes text to the system share, or posts a save-photo event. Both constructors store
 * the context, URL and text, build the layout in initView, and then assemble the payload in
 * initData. onClick reads that payload and closes the dialog after any tap. The context must be an
 * Activity, because each platform share casts it.
 */
package com.jy.jingying.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.jingying.R;
import com.jy.jingying.common.PublicConstants;
import com.jy.jingying.model.ShareEventSavePhoto;
import com.kotlin.basiclib.utils.EventBusUtil;
import com.kotlin.basiclib.utils.ToastUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qushare.news.utils.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享
 */

public class SharePopDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast to Activity for every platform share, so a non-Activity context makes those rows fail
     * with ClassCastException.
     */
    private   Context mContext  ;
    /**
     * The link that is both shared and copied; when it is empty, initData builds nothing and web
     * stays null.
     */
    private   String      mUrl;
    private   String mType="";
    private   UMImage image ;
    private   UMWeb web ;
    /**
     * Raw description kept for the "share more" row; unlike the web description, an empty value
     * here is not replaced by a space.
     */
    private   String mContent ;
    /**
     * Local drawable used as the thumbnail when no remote picture is given; 0 means none, and the
     * remote-image constructor leaves it at 0.
     */
    private int  localResImg;

    /**
     * Remote-image variant; content is kept in mContent for "share more", as in the local-image one.
     */
    public SharePopDialog(Context context,String pic,String url,String title,String content) {
        super(context, R.style.action_sheet_dialog);
        this.mContext = context;
        this.mUrl = url;
        this.mContent = content;
        initView();
        initData(pic,title,content);
    }  public SharePopDialog(Context context,int localResImg,String url,String title,String content) {
        super(context, R.style.action_sheet_dialog);
        this.mContext = context;
        this.mUrl = url;
        this.mContent = content;
        // Assigned before initData runs, because initData reads it to choose the thumbnail.
        this.localResImg =localResImg;
        initView();
        initData("",title,content);
    }
    /**
     * Shows or hides the save-to-album row and returns this dialog so the call can be chained, for
     * example before show().
     */
    public Dialog showSaveImage(boolean isShow){
        if (isShow ==true)   findViewById(R.id.ll_saveImage).setVisibility(View.VISIBLE);
        else  findViewById(R.id.ll_saveImage).setVisibility(View.GONE);
        return this;
    }

    public void initView() {
        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_share);
        LinearLayout llWechat = findViewById(R.id.ll_wechat);//微信
        TextView tvCancel = findViewById(R.id.tv_cancel);
        LinearLayout llwechatCircle = findViewById(R.id.ll_wechat_circle);//朋友圈
        LinearLayout llShareMore = findViewById(R.id.ll_share_more);
        LinearLayout llCopyLink = findViewById(R.id.ll_copy_link);
        LinearLayout llQQ = findViewById(R.id.ll_qq);
        LinearLayout llSina = findViewById(R.id.ll_sina);
        LinearLayout llQZone = findViewById(R.id.ll_qqzone);
        LinearLayout llReport = findViewById(R.id.ll_report);
        LinearLayout ll_saveImage = findViewById(R.id.ll_saveImage);
        llWechat.setOnClickListener(this);
        llwechatCircle.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);
        llShareMore.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llQZone.setOnClickListener(this);
        ll_saveImage.setOnClickListener(this);
        llSina.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        llReport.setOnClickListener(this);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);//将其设置在底部
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full screen width combined with bottom gravity makes the dialog sit as a bottom sheet.
        lp.width = ScreenUtils.getScreenWidth(mContext);//使其宽度充满屏幕
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);//dialog以外区域点击，dialog消失
        win.setWindowAnimations(R.style.action_sheet_animation);//底部弹出的动画效果有动画效果

    }
    private void initData(String pic,String title,String content){
        // Without a URL there is nothing to share, so image and web stay null. Otherwise the
        // thumbnail is chosen in order: the remote picture unless it is empty or the literal
        // "undefined", then the local drawable if nonzero, then the app's default share icon.
        // Example: pic "" with localResImg 0 falls through to the default icon.
        if (TextUtils.isEmpty(mUrl)) return;

        //分享图标
        if(!TextUtils.isEmpty(pic)&&!"undefined".equals(pic))
            image = new UMImage(mContext,pic);
        else if(localResImg != 0)
            image =new UMImage(mContext,localResImg);
        else
            image =new UMImage(mContext,PublicConstants.share_icon_id);


        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图

        web = new UMWeb(mUrl);
        web.setTitle(title);//设置标题
        web.setThumb(image);  //缩略图

        // An empty or null description becomes a single space before it is set; mContent still
        // holds the original value.
        if(TextUtils.isEmpty(content))
            content = " ";
        web.setDescription(content);//描述
        setUmShareListener(umShareListener);

    }
    @Override
    public void onClick(View v) {
        // Each platform branch builds a new ShareAction with the same web payload and listener;
        // only the target platform differs.
        int i = v.getId();
        if (i == R.id.ll_wechat) {
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (i == R.id.ll_wechat_circle) {
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (i == R.id.ll_sina) {
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (i == R.id.ll_qq) {
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (i == R.id.ll_qqzone) {
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (i == R.id.ll_copy_link) {
            // Copies mUrl itself, not the title or the description.
            ShareUtils.INSTANCE.copyText(mUrl);
        } else if (i == R.id.ll_saveImage) { //保存到相册
            // Only posts an event; saving the picture is left to whatever subscribes to
            // ShareEventSavePhoto.
            EventBusUtil.INSTANCE.post(new ShareEventSavePhoto());
        } else if (i == R.id.ll_share_more) {
            ShareUtils.INSTANCE.shareText(getContext(), mContent);
        } else if (i == R.id.ll_report) {

        } else if (i == R.id.tv_cancel) {
            this.dismiss();
        }



        // Runs after every branch, so the dialog closes after any tap, including the report row.
        this.dismiss();
    }

    /**
     * Passed to every ShareAction; a cancelled share is the only outcome that shows feedback (a
     * toast), while start, success and error are ignored.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.INSTANCE.toast("取消分享");

        }
    };
    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }
    /**
     * Static, fixed promotional text that does not depend on any dialog instance.
     */
    public static String getInviteShareContent() {

        return "全网最全的影视资源，免费！高清！无卡顿！";
    }
}
