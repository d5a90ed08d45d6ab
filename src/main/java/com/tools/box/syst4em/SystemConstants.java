/*
 * Fixed build values for the system module: package name, debug off, release build type.
 */
package com.tools.box.syst4em;

/**
 * system 模块常量
 */
public final class SystemConstants {
    public static final String packageName = "com.tools.box.syst4em";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
