/*
 * Builds the exit dialog and keeps its banner container, so showBannerAd can fill it later.
 * createDialog must run first; otherwise showBannerAd does nothing. Each button dismisses the
 * dialog before telling the listener, and with no listener set it only dismisses.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.manager.agent.inside.PlacementAdLoader;

import calendar.weather.app.R;

/**
 * The exit dialog of the home screen: "退出" closes the app through the listener, "取消" stays.
 * A banner ad can be shown in the dialog.
 */
public class ExitDialogHelper {

    public interface ExitListener {
        void onClose();

        void onCancel();
    }

    private ExitListener exitListener;
    private FrameLayout bannerContainer;

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public Dialog createDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.exit_dialog);
        // Kept per helper, so a second createDialog replaces it with the newer dialog's container.
        bannerContainer = dialog.findViewById(R.id.exit_banner_container);
        dialog.findViewById(R.id.exit_close).setOnClickListener(v -> {
            dialog.dismiss();
            if (exitListener != null) {
                exitListener.onClose();
            }
        });
        dialog.findViewById(R.id.exit_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (exitListener != null) {
                exitListener.onCancel();
            }
        });
        return dialog;
    }

    /** Shows the banner of the placement in the dialog made by createDialog. */
    public void showBannerAd(Activity activity, String placement) {
        if (bannerContainer == null) {
            return;
        }
        // Empties the container before loading so an earlier banner is not left behind; the last
        // argument hands the loader a callback that empties it again.
        bannerContainer.removeAllViews();
        PlacementAdLoader.getInstance().load(activity, bannerContainer, placement, bannerContainer::removeAllViews);
    }
}
