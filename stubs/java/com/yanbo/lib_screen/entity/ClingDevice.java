// Stand-in for lib_screen's DLNA renderer (not served here): a renderer by name, keeping the last url sent to it.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
    private final String mName;
    private String mUrl;

    public ClingDevice(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** The last url sent to this renderer, or null. */
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
