/*
 * Passes each event id unchanged to UTJ.onEvent; nothing is checked or kept here.
 */
package vk.w.b.um;

/**
 * Analytics events, handed on to UTJ.
 */
public final class UmengEventHelper {
    private UmengEventHelper() {
    }

    public static void onEvent(String eventId) {
        UTJ.onEvent(eventId);
    }
}
