/*
 * Stand-in for Baidu's location SDK (a location service that no registry here serves): a plain
 * client with the members util/LocationManager calls. It has no location service behind it, so
 * it never delivers a location.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void setServiceMode(LocServiceMode mode) {
    }

    public void setTimeSpan(int timeSpan) {
    }

    public void addRecerveListener(ReceiveListener listener) {
    }

    public void setAddrType(String addrType) {
    }

    public void start() {
    }

    public void stop() {
    }

    /** 0: the request was taken; no answer follows. */
    public int getLocation() {
        return 0;
    }
}
