/*
 * A final holder for extra notification constants whose only member is a private TAG.
 */
package fi.talrolor.deal.heart.notification;

import com.jil.bridge.BridgeHelper;

import org.jetbrains.annotations.NotNull;

public final class NotificationExtraConstants {

    private final static @NotNull String TAG = BridgeHelper.getString("", "");
}
