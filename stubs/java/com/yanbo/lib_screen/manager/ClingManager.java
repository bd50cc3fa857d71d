// Stand-in for lib_screen's ClingManager (not served here): the DLNA renderers known (none is discovered here, so the list is empty until addDevice), the chosen one, and sending it a url.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();

    private final List<ClingDevice> mDevices = new ArrayList<>();
    private ClingDevice mSelected;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    /** Would start network discovery; no renderer can be reached here. */
    public void startClingService() {
    }

    public void addDevice(ClingDevice device) {
        if (!mDevices.contains(device)) mDevices.add(device);
    }

    public List<ClingDevice> getDeviceList() {
        return new ArrayList<>(mDevices);
    }

    public ClingDevice getSelectedDevice() {
        return mSelected;
    }

    public void setSelectedDevice(ClingDevice device) {
        mSelected = device;
    }

    /** Sends the url to the chosen renderer; false when none is chosen. */
    public boolean play(String url) {
        if (mSelected == null) return false;
        mSelected.setUrl(url);
        return true;
    }
}
