/*
 * Shown through mShow, which sets the listener before showing. The two buttons only pass the
 * choice on; closing the dialog is left to the caller through diss.
 */
package privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import calendar.weather.app.R;

/**
 * The privacy terms shown on the first start: agreeing or refusing goes to the listener.
 */
public class PrivacyDialogFragment extends DialogFragment {
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public void mShow(FragmentManager manager, String tag, ConfirmListener listener) {
        this.listener = listener;
        // Not cancelable, so back and outside touches do not close it. Only the buttons, through
        // the listener, lead anywhere.
        setCancelable(false);
        show(manager, tag);
    }

    public void diss() {
        // Allows dismissing even after the host's state was saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

    public void destory() {
        // With the listener cleared, later button taps do nothing.
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        view.findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        view.findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        return view;
    }
}
