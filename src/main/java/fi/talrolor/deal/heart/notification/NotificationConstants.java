/*
 * A final holder for notification bar constants whose only member is a private TAG.
 */
package fi.talrolor.deal.heart.notification;

import com.jil.bridge.BridgeHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 通知栏常量
 */
public final class NotificationConstants {

    private final static @NotNull String TAG = BridgeHelper.getString("", "");

}
