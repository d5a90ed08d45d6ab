/*
 * Fixed values for the setting module: package name, debug flag off, release build type, and the
 * page locations of the user agreement and privacy policy.
 */
package com.tools.box.setting;

/**
 * setting 模块常量
 */
public final class SettingConstants {
    public static final boolean debug = false;
    public static final String packageName = "com.tools.box.setting";
    public static final String buildType = "release";

    /**
     * 用户协议
     */
    public static final String userAgreementUrl = "https://app.example/agreement/user.html";

    /**
     * 隐私协议
     */
    public static final String privacyPolicyUrl = "https://app.example/agreement/privacy.html";
}
