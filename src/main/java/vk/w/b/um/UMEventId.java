/*
 * Holds string keys, each produced by a two-argument StringDecoder.decode call during class
 * initialization. Because every initializer is a method call, no field is a compile-time constant:
 * callers read the values at run time instead of inlining them, and the fields cannot serve as
 * switch case labels. The first access to any field runs every decode in declaration order. An
 * exception from any one decode leaves the whole class unusable.
 */
package vk.w.b.um;

import com.jil.cy.common.StringDecoder;

public class UMEventId {
    //name
    public static final String name_splash_ad = StringDecoder.decode("",
            "");
    /**
     * Only field names group these keys. Nothing in the class ties one group to another, so moving
     * fields changes nothing but the order in which the decodes run.
     */
    public static final String name_view_ad_main = StringDecoder.decode("",
            "");
    public static final String ad_main_flow = StringDecoder.decode("",
            "");

    //tp
    public static final String type_splash = StringDecoder.decode("",
            "");
    /**
     * type_splash, type_banner, type_native and type_interstitial form a set of four keys sharing
     * the type_ prefix.
     */
    public static final String type_banner = StringDecoder.decode("",
            "");
    public static final String type_native = StringDecoder.decode("",
            "");
    public static final String type_interstitial = StringDecoder.decode("",
            "");

    /**
     * The accelerate, diagnosis and velocity blocks each hold four keys, but their names differ.
     * Diagnosis begins with ad_scan_complete_ where the other two begin with scan_complete_, and
     * accelerate has page_exit_back_ where the others have page_stop_two_. Look up the exact field
     * name rather than building it from a pattern.
     */
    public static final String scan_complete_accelerate = StringDecoder.decode("",
            "");
    public static final String page_end_accelerate = StringDecoder.decode("",
            "");
    public static final String page_back_accelerate = StringDecoder.decode("",
            "");
    public static final String page_exit_back_accelerate = StringDecoder.decode("",
            "");

    public static final String ad_scan_complete_diagnosis = StringDecoder.decode("",
            "");
    public static final String page_end_diagnosis = StringDecoder.decode("",
            "");
    public static final String page_back_diagnosis = StringDecoder.decode("",
            "");
    public static final String page_stop_two_diagnosis = StringDecoder.decode("",
            "");

    public static final String scan_complete_velocity = StringDecoder.decode("",
            "");
    public static final String page_end_velocity = StringDecoder.decode("",
            "");
    public static final String page_back_velocity = StringDecoder.decode("",
            "");
    public static final String page_stop_two_velocity = StringDecoder.decode("",
            "");
    /**
     * exit_app sits in the velocity block but belongs to none of the four-key sets.
     */
    public static final String exit_app = StringDecoder.decode("",
            "");

    // clear ad
    public static final String ad_clear_scan = StringDecoder.decode("",
            "");
    /**
     * The clear, cool and connect blocks share one shape: ad_ plus the block's word, followed by
     * _scan, _end, _end_back and _back.
     */
    public static final String ad_clear_end = StringDecoder.decode("",
            "");
    public static final String ad_clear_end_back = StringDecoder.decode("",
            "");
    public static final String ad_clear_back = StringDecoder.decode("",
            "");

    //cool

    public static final String ad_cool_scan = StringDecoder.decode("",
            "");
    public static final String ad_cool_end = StringDecoder.decode("",
            "");
    public static final String ad_cool_end_back = StringDecoder.decode("",
            "");
    public static final String ad_cool_back = StringDecoder.decode("",
            "");

    //connect
    public static final String  ad_connect_scan = StringDecoder.decode("",
            "");
    public static final String  ad_connect_end = StringDecoder.decode("",
            "");
    public static final String  ad_connect_end_back = StringDecoder.decode("",
            "");
    public static final String  ad_connect_back = StringDecoder.decode("",
            "");

    //native
    public static final String ad_unlock_native =  StringDecoder.decode("",
            "");
    /**
     * This native block and the screen block below list the same seven triggers in the same order:
     * unlock, unload, install, openwifi, offwifi, charging, pull. A trigger added to one block has
     * no counterpart unless it is added to the other as well.
     */
    public static final String ad_unload_native = StringDecoder.decode("",
            "");
    public static final String ad_install_native = StringDecoder.decode("",
            "");
    public static final String ad_openwifi_native = StringDecoder.decode("",
            "");
    public static final String ad_offwifi_native = StringDecoder.decode("",
            "");
    public static final String ad_charging_native = StringDecoder.decode("",
            "");
    public static final String ad_pull_native = StringDecoder.decode("",
            "");

    // screen
    public static final String ad_unlock_screen =  StringDecoder.decode("",
            "");
    public static final String ad_unload_screen = StringDecoder.decode("",
            "");
    public static final String ad_install_screen = StringDecoder.decode("",
            "");
    public static final String ad_openwifi_screen = StringDecoder.decode("",
            "");
    public static final String ad_offwifi_screen = StringDecoder.decode("",
            "");
    public static final String ad_charging_screen = StringDecoder.decode("",
            "");
    public static final String ad_pull_screen = StringDecoder.decode("",
            "");

    //back ad
    public static final String ad_back_native = StringDecoder.decode("",
            "");
    public static final String ad_back_screen = StringDecoder.decode("",
            "");

    //unlock ad
    public static final String ad_unlock_page = StringDecoder.decode("",
            "");

    // home ad
    public static final String ad_home_page = StringDecoder.decode("",
            "");

    //one key clear ad

    public static final String ad_clear_page = StringDecoder.decode("",
            "");
    /**
     * Clear, cool, accelerate and diagnosis each get a pair of keys, one ending in _page and one
     * in _video.
     */
    public static final String ad_clear_video = StringDecoder.decode("",
            "");

    //one key cool ad
    public static final String ad_cool_page = StringDecoder.decode("",
            "");
    public static final String ad_cool_video = StringDecoder.decode("",
            "");

    //accelerate ad
    public static final String ad_accelerate_page = StringDecoder.decode("",
            "");
    public static final String ad_accelerate_video = StringDecoder.decode("",
            "");

    //phone check ad
    public static final String ad_diagnosis_page = StringDecoder.decode("",
            "");
    public static final String ad_diagnosis_video = StringDecoder.decode("",
            "");

    /**
     * ad_clear_deep, ad_clear_flow and ad_clear_screen are separate from the ad_clear_ keys in the
     * earlier clear block. Both sets share that prefix, so tell them apart by their full names.
     */
    public static final String  ad_clear_deep = StringDecoder.decode("",
            "");
    public static final String  ad_clear_flow = StringDecoder.decode("",
            "");
    public static final String  ad_clear_screen = StringDecoder.decode("",
            "");

    public static final String  ad_net_scan = StringDecoder.decode("",
            "");
    public static final String  ad_net_flow = StringDecoder.decode("",
            "");
    public static final String  ad_net_screen = StringDecoder.decode("",
            "");

    //back banner
    public static final String  ad_back_banner = StringDecoder.decode("",
            "");

    /**
     * ad_unlock_inter_page is a separate key from ad_unlock_page, declared earlier.
     */
    public static final String ad_fullvideo_close_inter = StringDecoder.decode("",
            "");
    public static final String ad_unlock_inter_page = StringDecoder.decode("",
            "");
    public static final String ad_splash_page = StringDecoder.decode("",
            "");

    // removal
    public static final String ad_removal_screen = StringDecoder.decode("",
            "");
    public static final String ad_removal_Insert = StringDecoder.decode("",
            "");
    public static final String ad_removal_flow = StringDecoder.decode("",
            "");

    // drainage
    public static final String ad_drainage_screen = StringDecoder.decode("",
            "");
    public static final String ad_drainage_Insert = StringDecoder.decode("",
            "");
    public static final String ad_drainage_flow = StringDecoder.decode("",
            "");

    // wechat
    public static final String ad_wechat_screen = StringDecoder.decode("",
            "");
    public static final String ad_wechat_Insert = StringDecoder.decode("",
            "");
    public static final String ad_wechat_flow = StringDecoder.decode("",
            "");

}
