package com.umeng.commonsdk.listener;

/** Stand-in for Umeng's OAID callback (Umeng analytics is not served here). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
