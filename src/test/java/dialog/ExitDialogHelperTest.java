/*
 * Builds the exit dialog with a listener that logs each call, and applies a remote config that
 * enables the "ad_back_banner" placement. It then shows the dialog and the banner for that
 * placement. The banner container must hold one child while both buttons keep a height. Cancel,
 * then close (after reshowing), must each dismiss the dialog and reach the listener in that order.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.startup.RemoteConfigManager;
import calendar.weather.app.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogHelperTest {
    @Test
    public void closeAndCancelReachTheListenerAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ExitDialogHelper helper = new ExitDialogHelper();
        helper.setExitListener(new ExitDialogHelper.ExitListener() {
            @Override
            public void onClose() {
                calls.add("close");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        Dialog dialog = helper.createDialog(activity);
        // The placement name in this JSON is the one passed to showBannerAd below. The config is
        // applied after createDialog but before the banner is requested.
        RemoteConfigManager.applyConfigWithFlag("{\"strategy\":{\"key\":\"\"},\"mode\":0,\"placements\":[{\"name\":\"ad_back_banner\","
                + "\"enable\":true,\"commonListBeans\":[{\"routeKey\":\"r\",\"type\":\"\",\"gm_id\":\"back-1\",\"key\":\"k\"}]}]}", 2);
        dialog.show();
        helper.showBannerAd(activity, "ad_back_banner");
        // Idling runs the posted banner and layout work, so the button heights checked next have
        // been measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The banner shows and leaves room for both buttons.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.exit_banner_container)).getChildCount());
        assertTrue(dialog.findViewById(R.id.exit_cancel).getHeight() > 0);
        assertTrue(dialog.findViewById(R.id.exit_close).getHeight() > 0);
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel dismissed the dialog, so the same dialog object is shown again before testing
        // close.
        dialog.show();
        dialog.findViewById(R.id.exit_close).performClick();
        assertFalse(dialog.isShowing());
        // The exact order shows that each button calls its own listener method exactly once.
        assertEquals(List.of("cancel", "close"), calls);
    }
}
