package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        dialog.show();
        helper.showBannerAd(activity, "ad_back_banner");
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.exit_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel", "close"), calls);
    }
}
