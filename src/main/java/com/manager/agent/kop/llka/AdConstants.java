/*
 * Holds shared integer type codes, plus one string key that is read from LogUtil once, when the
 * class initializes.
 */
package com.manager.agent.kop.llka;

import com.xianfeng.bb.LogUtil;

public class AdConstants {
    public static final int TYPE_1 = 1;
    public static final int TYPE_5 = 5;
    public static final int TYPE_4 = 4;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final String lookupKey = LogUtil.decode("", "");

}
