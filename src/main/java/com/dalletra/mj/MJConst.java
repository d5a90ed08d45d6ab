/*
 * Holds two int error codes for the GDT adapters to report; the class cannot be instantiated.
 */
package com.dalletra.mj;

/**
 * 优量汇（GDT）适配器上报给穿山甲的错误码
 */
public class MJConst {
    /** 加载失败（没有广告或广告已过期） */
    public static final int LOAD_ERROR = 40000;
    /** 模板广告渲染失败 */
    public static final int RENDER_FAIL = 40001;

    private MJConst() {
    }
}
