// Stand-in for the Umeng share SDK (not served here): a web link to share with its title, thumbnail and description; nothing reaches a platform here, so none of it is kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
