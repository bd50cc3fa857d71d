// Stand-in for the Umeng share SDK (not served here): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Holds only five of the Umeng SDK's share platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
