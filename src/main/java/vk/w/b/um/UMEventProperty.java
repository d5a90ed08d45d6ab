/*
 * Holds twenty shared string constants whose values are decoded once, when the class is first
 * initialized; being static and final, every reader sees the same values after that.
 */
package vk.w.b.um;

import com.jil.cy.common.StringDecoder;

public class UMEventProperty
{
    /**
     * These are declared without initializers, so each must be assigned exactly once in the static
     * block below, or compilation fails.
     */
    public static final String page_name;
    public static final String type;
    public static final String placements_id;
    public static final String policy_ver;
    public static final String ecpm;
    public static final String provider;
    public static final String load_start;
    public static final String load_end;
    public static final String load_total;
    public static final String cache;
    public static final String code;
    public static final String message;
    public static final String time;
    public static final String show;
    public static final String function;
    public static final String phone_model;
    public static final String os;
    public static final String version_app;
    public static final String route_from;
    public static final String click;
    
    static {
        // Class initialization runs this block before the first read of any field, so each value
        // is resolved once and reused on every access.
        page_name = StringDecoder.decode("", "");
        type = StringDecoder.decode("", "");
        placements_id = StringDecoder.decode("", "");
        policy_ver = StringDecoder.decode("", "");
        ecpm = StringDecoder.decode("", "");
        provider = StringDecoder.decode("", "");
        load_start = StringDecoder.decode("", "");
        load_end = StringDecoder.decode("", "");
        load_total = StringDecoder.decode("", "");
        cache = StringDecoder.decode("", "");
        code = StringDecoder.decode("", "");
        message = StringDecoder.decode("", "");
        time = StringDecoder.decode("", "");
        show = StringDecoder.decode("", "");
        function = StringDecoder.decode("", "");
        phone_model = StringDecoder.decode("", "");
        os = StringDecoder.decode("", "");
        version_app = StringDecoder.decode("", "");
        route_from = StringDecoder.decode("", "");
        // Adding a constant needs both a declaration above and one assignment here.
        click = StringDecoder.decode("", "");
    }
}
