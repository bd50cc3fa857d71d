// Stand-in for the Umeng share SDK (not served here): an image to share, from a url or a resource; nothing reaches a platform here, so only the compress style is kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle { SCALE }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
