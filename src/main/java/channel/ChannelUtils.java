/*
 * Parses ChannelApplication's channel name as a decimal integer: "12" gives 12, while "abc" or a
 * null name makes parseInt throw NumberFormatException, which yields 0.
 */
package channel;

import android.app.Application;

import app.channel.ChannelApplication;

/**
 * The app's channel as a number, 0 when the channel name is not one.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static int getChannel(Application application) {
        String channel = ChannelApplication.getChannel();
        try {
            return Integer.parseInt(channel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
