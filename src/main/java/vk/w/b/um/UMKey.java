/*
 * Holds a fixed set of public static final String keys, and the Chinese comment above each one
 * names an in-app event: page shows, button clicks, permission and agreement choices, ad and
 * outside-frame requests, cleaning features, exit and upgrade dialogs, and tab clicks. Every value
 * comes from a call to StringDecoder.decode with two string literals, so the key text itself is
 * not in the source. Callers read the fields directly. There are no methods and no mutable state,
 * so the only ordering that matters is the JVM's class initialization, which runs each decode call
 * once, top to bottom, on first use of the class.
 */
package vk.w.b.um;

import com.jil.cy.common.StringDecoder;

/**
 * All fields are set in the static initializer, so the first access to any field triggers every
 * StringDecoder.decode call in declaration order. If any call throws, class initialization fails
 * with ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError. A method
 * call is not a compile-time constant, so callers do not inline these fields, and the fields
 * cannot serve as switch case labels. To add a key, follow the same pattern, a field plus a
 * comment naming the event. Two fields can carry the same Chinese comment but still be different
 * keys, as with the phone-permission pairs.
 */
public class UMKey {

    //应用启动
    public static final String app_start = StringDecoder.decode(
            "",
            "");
    //用户协议弹窗_展示
    public static final String user_agreement_pop_show = StringDecoder.decode(
            "",
            "");
    //用户协议弹窗_点击
    public static final String user_agreement_pop_click_yes = StringDecoder.decode(
            "",
            "");
    //壁纸设置页展示
    public static final String wallpaper_page_show = StringDecoder.decode(
            "",
            "");
    //壁纸设置成功
    public static final String wallpaper_page_set_success = StringDecoder.decode(
            "",
            "");
    //main页展示
    public static final String main_show = StringDecoder.decode(
            "",
            "");
    //开屏广告展示
    public static final String ad_splash = StringDecoder.decode(
            "",
            "");
    //底部广告点击（快手）
    public static final String bottom_ks_click = StringDecoder.decode(
            "",
            "");
    //底部广告点击（百度）
    public static final String bottom_bd_click = StringDecoder.decode(
            "",
            "");
    //底部广告点击（main）
    public static final String bottom_main_click = StringDecoder.decode(
            "",
            "");
    //视频页快手视频流展示
    public static final String ks_video = StringDecoder.decode(
            "",
            "");
    //百度信息流展示
    public static final String bd_show = StringDecoder.decode(
            "",
            "");
    //首次进入自动加速
    public static final String first_automatic_accelerate = StringDecoder.decode(
            "",
            "");
    //首次安装手机加速完成页面展示
    public static final String first_acceleration_end_page = StringDecoder.decode(
            "",
            "");
    //首次安装手机加速完成页面返回
    public static final String first_acceleration_end_back = StringDecoder.decode(
            "",
            "");
    //首页-权限
    public static final String main_jurisdiction_click = StringDecoder.decode(
            "",
            "");
    //首页-设置
    public static final String main_set_click = StringDecoder.decode(
            "",
            "");
    //首页-一键加速
    public static final String main_one_acceleration_click = StringDecoder.decode(
            "",
            "");
    //首页-加速
    public static final String main_acceleration_click = StringDecoder.decode(
            "",
            "");
    //首页-清理
    public static final String main_clean_click = StringDecoder.decode(
            "",
            "");
    //首页-密码
    public static final String main_password_click = StringDecoder.decode(
            "",
            "");
    //首页-卸载
    public static final String main_rubbing_click = StringDecoder.decode(
            "",
            "");
    //首页-测速
    public static final String main_velocity_click = StringDecoder.decode(
            "",
            "");
    //首页-降温
    public static final String main_cool_click = StringDecoder.decode(
            "",
            "");
    //首页-最近加连接点击
    public static final String main_wifi_list_click = StringDecoder.decode(
            "",
            "");
    //首页-一键免费上网点击
    public static final String main_free_connection_click = StringDecoder.decode(
            "",
            "");
    //应用结束页展示
    public static final String end_page_show = StringDecoder.decode(
            "",
            "");
    //应用结束页点击（包含功能框 功能按钮 应用框及应用按钮）
    public static final String end_page_click = StringDecoder.decode(
            "",
            "");
    //应用结束页点击返回按钮
    public static final String end_back_click = StringDecoder.decode(
            "",
            "");
    //外框按钮点击(快捷方式按钮/小窗口按钮)
    public static final String outside_frame_button_click = StringDecoder.decode(
            "",
            "");
    //外框按钮被动点击(登录墙纸页点击快捷方式按钮/消息页点小窗口按钮
    public static final String outside_frame_button_passive_click = StringDecoder.decode(
            "",
            "");
    //外框解锁
    public static final String out_unlock = StringDecoder.decode(
            "",
            "");
    //外框定时弹窗   赛选卓面卸载/安装/充电
    public static final String out_timing_popup = StringDecoder.decode(
            "",
            "");
    //外框打开wifi  网络
    public static final String out_open_wifi = StringDecoder.decode(
            "",
            "");
    //外框关闭wifi  网络
    public static final String out_close_wifi = StringDecoder.decode(
            "",
            "");
    //外框本应用内卸载
    public static final String out_uninstall = StringDecoder.decode(
            "",
            "");
    //外框安装(包含本应用内卸载)
    public static final String out_install = StringDecoder.decode(
            "",
            "");
    //外框充电  电池充电
    public static final String out_charge = StringDecoder.decode(
            "",
            "");
    //外框拔插充电
    public static final String out_unplug = StringDecoder.decode(
            "",
            "");
    //外框退回应用（桌面返回到应用内）
    public static final String out_exit_app = StringDecoder.decode(
            "",
            "");
    //外框关闭按钮点击
    public static final String outside_frame_close_click = StringDecoder.decode(
            "",
            "");
    //外锁快捷方式页模拟点击
    public static final String outside_lock_show = StringDecoder.decode(
            "",
            "");
    //外锁快捷方式页关闭
    public static final String outside_lock_close = StringDecoder.decode(
            "",
            "");
    //退出app
    public static final String main_exit_app = StringDecoder.decode(
            "",
            "");

    //main首页执行WiFi判断
    public static final String main_wifi_show = StringDecoder.decode(
            "",
            "");
    //结束页执行WiFi判断
    public static final String end_wifi_show = StringDecoder.decode(
            "",
            "");
    //main首页执行移动数据判断
    public static final String main_move_show = StringDecoder.decode(
            "",
            "");
    //结束页执行移动数据判断
    public static final String end_move_show = StringDecoder.decode(
            "",
            "");
    //main首页执行无网络判断
    public static final String main_no_net_show = StringDecoder.decode(
            "",
            "");
    //结束页执行无网络判断
    public static final String end_no_net_show = StringDecoder.decode(
            "",
            "");

    //结束页（完成页）-一键加速按钮
    public static final String end_one_acceleration_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-加速按钮
    public static final String end_acceleration_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-上清理按钮
    public static final String end_clean_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-密码按钮
    public static final String end_password_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-卸载按钮
    public static final String end_rubbing_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-测速按钮
    public static final String end_velocity_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-降温按钮
    public static final String end_cool_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-最近加连接按钮 点击
    public static final String end_wifi_list_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-一键加速按钮 点击
    public static final String end_back_one_acceleration_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-加速按钮 点击
    public static final String end_back_acceleration_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-上清理按钮 点击
    public static final String end_back_clean_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-密码按钮 点击
    public static final String end_back_password_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-卸载按钮 点击
    public static final String end_back_rubbing_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-测速按钮 点击
    public static final String end_back_velocity_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-降温按钮 点击
    public static final String end_back_cool_click = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-应用框-最近加连接按钮 点击
    public static final String end_back_wifi_list_click = StringDecoder.decode(
            "",
            "");

    //结束页（完成页）-一键加速按钮 展示
    public static final String end_one_acceleration_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-加速按钮 展示
    public static final String end_acceleration_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-上清理按钮 展示
    public static final String end_clean_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-密码按钮 展示
    public static final String end_password_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-卸载按钮 展示
    public static final String end_rubbing_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-测速按钮 展示
    public static final String end_velocity_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-降温按钮 展示
    public static final String end_cool_show = StringDecoder.decode(
            "",
            "");
    //结束页（完成页）-最近加连接按钮 展示
    public static final String end_wifi_list_show = StringDecoder.decode(
            "",
            "");



    //第一次打开
    public static final String first_open = StringDecoder.decode(
            "",
            "");
    //有效事件激活
    public static final String event_active = StringDecoder.decode(
            "",
            "");
    //进入启动页
    public static final String enter_start_page = StringDecoder.decode(
            "",
            "");
    //用户协议弹窗_点击
    public static final String user_agreement_pop_click_no = StringDecoder.decode(
            "",
            "");
    //引导按钮-展示(新用户展示)
    public static final String guidance_new_user_show = StringDecoder.decode(
            "",
            "");
    //引导按钮-点击
    public static final String guidance_button_click = StringDecoder.decode(
            "",
            "");

    //网络页面-展示
    public static final String net_show = StringDecoder.decode(
            "",
            "");
    //手机权限弹窗_同意
    public static final String device_permission_agree = StringDecoder.decode(
            "",
            "");
    //手机权限弹窗_拒绝
    public static final String device_permission_refuse = StringDecoder.decode(
            "",
            "");
    //存储权限弹窗_同意
    public static final String storage_permission_agree = StringDecoder.decode(
            "",
            "");
    //存储权限弹窗_拒绝
    public static final String storage_permission_refuse = StringDecoder.decode(
            "",
            "");
    //定位权限弹窗_同意
    public static final String location_permission_agree = StringDecoder.decode(
            "",
            "");
    //定位权限弹窗_拒绝
    public static final String location_permission_refuse = StringDecoder.decode(
            "",
            "");
    //网络页面_引导页点击
    public static final String tab_icon_net_click = StringDecoder.decode(
            "",
            "");
    //网络页面_引导一键免费上网按钮点击(引导页点击)
    public static final String net_button_quick_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导网络检测按钮点击(引导页点击)
    public static final String net_nav_netdetector_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导网络测试按钮点击(引导页点击)
    public static final String net_nav_net_test_click = StringDecoder.decode(
            "",
            "");
    //网络页_wifi已关闭一键免费上网按钮
    public static final String net_button_open_wifi_click = StringDecoder.decode(
            "",
            "");

    //快捷上网-加载页展示
    public static final String quick_loading_show = StringDecoder.decode(
            "",
            "");
    //快捷上网-完成页展示
    public static final String quick_finish_show = StringDecoder.decode(
            "",
            "");
    //快捷上网-返回按钮点击(从加载页)
    public static final String quick_icon_back_click = StringDecoder.decode(
            "",
            "");
    //快捷上网_引导网络检测按钮点击(从完成页)
    public static final String quick_nav_netdetector_click = StringDecoder.decode(
            "",
            "");

    //网络检测&防蹭网-加载页展示
    public static final String netdetector_loading_show = StringDecoder.decode(
            "",
            "");
    //网络检测&防蹭网-完成页展示
    public static final String netdetector_finish_show = StringDecoder.decode(
            "",
            "");
    //网络检测&防蹭网-返回按钮点击(非悬浮加速进入)
    public static final String netdetector_icon_back_click = StringDecoder.decode(
            "",
            "");

    //网络测试-加载页展示(网络延迟测试)
    public static final String net_test_loading_show = StringDecoder.decode(
            "",
            "");
    //网络测试-完成页展示
    public static final String net_test_finish_show = StringDecoder.decode(
            "",
            "");
    //网络测试&停止测试-返回按钮点击(非悬浮加速进入)
    public static final String net_test_icon_back_click = StringDecoder.decode(
            "",
            "");

    //资讯页-引导页点击
    public static final String tab_icon_news_click = StringDecoder.decode(
            "",
            "");
    //资讯页-数据获取成功展示
    public static final String news_show = StringDecoder.decode(
            "",
            "");

    //我的页面-引导页点击
    public static final String tab_icon_setting_click = StringDecoder.decode(
            "",
            "");
    //视频页面-引导页点击
    public static final String tab_icon_video_click = StringDecoder.decode(
            "",
            "");
    //我的页面-页面展示
    public static final String setting_show = StringDecoder.decode(
            "",
            "");
    //我的页面_功能框_快捷上网按钮点击
    public static final String setting_icon_quick_click = StringDecoder.decode(
            "",
            "");
    //我的页面_功能框_网络检测按钮点击
    public static final String setting_icon_netdetector_click = StringDecoder.decode(
            "",
            "");
    //我的页面_功能框_网络测试按钮点击
    public static final String setting_icon_net_test_click = StringDecoder.decode(
            "",
            "");
    //外锁广告位展示
    public static final String view_ad_lock = StringDecoder.decode(
            "",
            "");
    //外锁广告请求
    public static final String ad_request = StringDecoder.decode(
            "",
            "");
    //外锁广告请求失败
    public static final String ad_request_failed = StringDecoder.decode(
            "",
            "");
    //外锁广告请求返回
    public static final String ad_request_result = StringDecoder.decode(
            "",
            "");

    //外锁广告展示
    public static final String ad_show = StringDecoder.decode(
            "",
            "");
    //外锁广告点击
    public static final String ad_click = StringDecoder.decode(
            "",
            "");
    //外锁广告关闭
    public static final String ad_close = StringDecoder.decode(
            "",
            "");
    //外框请求
    public static final String outside_request = StringDecoder.decode(
            "",
            "");
    //外框请求返回
    public static final String outside_request_success = StringDecoder.decode(
            "",
            "");
    //外框展示
    public static final String outside_frame_show = StringDecoder.decode(
            "",
            "");
    //手机权限弹窗_同意
    public static final String imei_permission_agree = StringDecoder.decode(
            "",
            "");
    //手机权限弹窗_拒绝
    public static final String imei_permission_refuse = StringDecoder.decode(
            "",
            "");
    //窗口权限弹窗_同意
    public static final String popup_permission_agree = StringDecoder.decode(
            "",
            "");
    //窗口权限弹窗_拒绝
    public static final String popup_permission_refuse = StringDecoder.decode(
            "",
            "");
    //应用读取权限弹窗_同意
    public static final String apps_permission_agree = StringDecoder.decode(
            "",
            "");
    //应用读取权限弹窗_拒绝
    public static final String apps_permission_refuse = StringDecoder.decode(
            "",
            "");

    //壁纸设置页一键设置按钮点击
    public static final String wallpaper_page_set_click = StringDecoder.decode(
            "",
            "");
    //壁纸设置失败
    public static final String wallpaper_page_set_fail = StringDecoder.decode(
            "",
            "");
    //壁纸设置页LeftTop按钮点击
    public static final String wallpaper_page_back_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导清理按钮点击(引导页点击)
    public static final String net_nav_clean_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导网络降温按钮点击(引导页点击)
    public static final String net_nav_temperature_click = StringDecoder.decode(
            "",
            "");
    //网络页_立即授权权限按钮点击
    public static final String net_icon_permission_click = StringDecoder.decode(
            "",
            "");
    //网络页_列表文字点击
    public static final String net_list_wifi_click = StringDecoder.decode(
            "",
            "");
    //中间视频页返回按钮点击   （悬浮窗左上角关闭按钮）
    public static final String wifi_nav_quick_click = StringDecoder.decode(
            "",
            "");
    //网络测试停止测试页停止测试按钮点击
    public static final String net_test_nav_clean_click = StringDecoder.decode(
            "",
            "");

    //清理-加载页展示
    public static final String clean_loading_show = StringDecoder.decode(
            "",
            "");
    //清理-完成页展示
    public static final String clean_finish_show = StringDecoder.decode(
            "",
            "");
    //清理-返回按钮点击(非悬浮加速进入)
    public static final String clean_icon_back_click = StringDecoder.decode(
            "",
            "");
    //清理&网络降温-引导降温按钮点击(从完成页)
    public static final String clean_nav_temperature_click = StringDecoder.decode(
            "",
            "");

    //网络延时-加载页展示(延时加速降温)
    public static final String temperature_loading_show = StringDecoder.decode(
            "",
            "");
    //网络延时-完成页展示(延时加速降温)
    public static final String temperature_finish_show = StringDecoder.decode(
            "",
            "");

    //网络延时&网速测试-返回按钮点击(非悬浮加速进入)
    public static final String temperature_icon_back_click = StringDecoder.decode(
            "",
            "");

    //网络延时_引导降温按钮点击(从完成页)
    public static final String temperature_nav_quick_click = StringDecoder.decode(
            "",
            "");

    //wifi测试页返回按钮点击
    public static final String wifi_back_click = StringDecoder.decode(
            "",
            "");
    //退出APP按钮点击
    public static final String exit_app_back_click = StringDecoder.decode(
            "",
            "");
    //退出通知弹窗展示
    public static final String exit_app_pop_show = StringDecoder.decode(
            "",
            "");
    //退出通知弹窗点击_back
    public static final String exit_app_pop_back_click = StringDecoder.decode(
            "",
            "");
    //退出通知弹窗点击_cancel
    public static final String exit_app_pop_cancel_click = StringDecoder.decode(
            "",
            "");
    //退出通知弹窗点击_close
    public static final String exit_app_pop_close_click = StringDecoder.decode(
            "",
            "");
    //退出通知弹窗点击_停留xx按钮
    public static final String exit_app_pop_button_click = StringDecoder.decode(
            "",
            "");
    //待命页Home键按钮点击
    public static final String home_click = StringDecoder.decode(
            "",
            "");
    //小说页-引导页点击
    public static final String tab_icon_novel_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导快速清理按钮点击(引导页点击)
    public static final String net_nav_cleaning_click = StringDecoder.decode(
            "",
            "");
    //网络页&延时加速_引导防蹭网检测按钮点击(引导页点击)
    public static final String net_nav_prevent_click = StringDecoder.decode(
            "",
            "");
    //网络延时&网络测试页引导按钮点击
    public static final String finish_novel_click = StringDecoder.decode(
            "",
            "");
    //快速清理-清理大师文件按钮点击
    public static final String cleaning_file_click = StringDecoder.decode(
            "",
            "");
    //快速清理-清理大师安装包按钮点击
    public static final String cleaning_apk_click = StringDecoder.decode(
            "",
            "");
    //快速清理-清理大师照片按钮点击
    public static final String cleaning_photo_click = StringDecoder.decode(
            "",
            "");
    //快速清理-清理大师视频按钮点击
    public static final String cleaning_video_click = StringDecoder.decode(
            "",
            "");
    //快速清理-清理大师音乐按钮点击
    public static final String cleaning_music_click = StringDecoder.decode(
            "",
            "");
    //快速清理-完成页展示
    public static final String cleaning_finish_show = StringDecoder.decode(
            "",
            "");
    //快速清理-完成页返回
    public static final String cleaning_finish_back_click = StringDecoder.decode(
            "",
            "");
    //防蹭网-加载页展示
    public static final String prevent_loading_show = StringDecoder.decode(
            "",
            "");
    //防蹭网-完成页展示
    public static final String prevent_finish_show = StringDecoder.decode(
            "",
            "");
    //防蹭网_返回
    public static final String prevent_back_click = StringDecoder.decode(
            "",
            "");
    //清理网络&防蹭网检测按钮点击
    public static final String prevent_button_explanation_click = StringDecoder.decode(
            "",
            "");
    //延迟、清理，测试网络的完成页展示
    public static final String finish_show = StringDecoder.decode(
            "",
            "");
    //延迟、清理，测试网络的完成页点击
    public static final String finish_click = StringDecoder.decode(
            "",
            "");
    //完成页按钮点击 快速清理
    public static final String end_cleaning_click = StringDecoder.decode(
            "",
            "");
    //完成页按钮点击 锁机加速
    public static final String end_accelerate_click = StringDecoder.decode(
            "",
            "");
    //完成页按钮点击 一键安全
    public static final String end_safe_click = StringDecoder.decode(
            "",
            "");
    //完成页按钮点击 系统防护
    public static final String end_anti_click = StringDecoder.decode(
            "",
            "");
    //免费上网按钮点击
    public static final String net_button_free_click = StringDecoder.decode(
            "",
            "");
    //功能区按钮点击
    public static final String net_button_function_click = StringDecoder.decode(
            "",
            "");
    //功能完成页展示
    public static final String function_finish_show = StringDecoder.decode(
            "",
            "");
    //功能完成页点击
    public static final String function_finish_click = StringDecoder.decode(
            "",
            "");
    //功能完成页返回
    public static final String function_finish_back_click = StringDecoder.decode(
            "",
            "");
    //解锁按钮clean
    public static final String cleaning_button_unlock_click = StringDecoder.decode(
            "",
            "");
    //点击小米桌面回到本应用
    public static final String xm_home_click = StringDecoder.decode(
            "",
            "");
    //强制更新页展示
    public static final String upgrade_show = StringDecoder.decode(
            "",
            "");
    //强制更新页_点击升级按钮
    public static final String click_upgrade_button = StringDecoder.decode(
            "",
            "");
    //强制更新页_按下返回键
    public static final String click_upgrade_close = StringDecoder.decode(
            "",
            "");
    //视频球页展示
    public static final String video_show = StringDecoder.decode(
            "",
            "");
    //服务点击
    public static final String service_click = StringDecoder.decode(
            "",
            "");
    //清理垃圾
    public static final String clean_click = StringDecoder.decode(
            "",
            "");
    //微信专清
    public static final String Wechat_click = StringDecoder.decode(
            "",
            "");
    //清理后台
    public static final String killing_click = StringDecoder.decode(
            "",
            "");
    //闪速加速
    public static final String slow_click = StringDecoder.decode(
            "",
            "");
    //一键降温
    public static final String cool_click = StringDecoder.decode(
            "",
            "");
    //网络管理
    public static final String cleaning_click = StringDecoder.decode(
            "",
            "");
    //大文件
    public static final String large_clean_click = StringDecoder.decode(
            "",
            "");
    //视频清理
    public static final String video_click = StringDecoder.decode(
            "",
            "");
    //图片清理
    public static final String picture_click = StringDecoder.decode(
            "",
            "");
    //点击 授权页 设备授权界面
    public static final String deviceManagerOpen = StringDecoder.decode(
            "",
            "");
    //点击用户协议
    public static final String click_user_policy = StringDecoder.decode(
            "",
            "");
    //跳转协议和隐私来源，包括是点击用户协议和隐私政策链接，和隐私政策弹窗
    public static final String jump_from = StringDecoder.decode(
            "",
            "");
    //跳转到页面
    public static final String jump_policy = StringDecoder.decode(
            "",
            "");
    //展示
    public static final String user_policy_show = StringDecoder.decode(
            "",
            "");
    //再次弹窗的时候展示次数
    public static final String warm_agreement_pop_show = StringDecoder.decode(
            "",
            "");
    //点击再次弹窗的同意按钮
    public static final String warm_agreement_pop_click_yes = StringDecoder.decode(
            "",
            "");
    //点击再次弹窗的拒绝按钮
    public static final String warm_agreement_pop_click_no = StringDecoder.decode(
            "",
            "");
    //底部 点击
    public static final String in_tab_click = StringDecoder.decode(
            "",
            "");
    //模块点击进入 统计进入次数
    public static final String in_any_item_click = StringDecoder.decode(
            "",
            "");
    //二级页面返回
    public static final String in_second_page_back = StringDecoder.decode(
            "",
            "");
}
