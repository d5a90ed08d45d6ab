package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's app-download confirmation policy.
 */
public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
