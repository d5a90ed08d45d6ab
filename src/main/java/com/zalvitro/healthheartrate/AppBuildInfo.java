/*
 * Compile-time constants for the application id, a debug flag fixed to false and the build type.
 */
package com.zalvitro.healthheartrate;

public final class AppBuildInfo {

    public static final String APPLICATION_ID = "com.zalvitro.healthheartrate";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

}
