package com.xwuad.sdk.client;

/**
 * Stand-in for the xwuad SDK's source of device ids; the app overrides what it provides. By
 * default the SDK may read location and phone state and has no ids of its own.
 */
public class PhoneStateProvider {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canReadPhoneState() {
        return true;
    }

    public String getAndroidId() {
        return "";
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public String getMacAddress() {
        return "";
    }

    public String getOaid() {
        return "";
    }
}
