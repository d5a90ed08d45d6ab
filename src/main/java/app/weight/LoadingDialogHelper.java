/*
 * Shows a non-cancelable loading dialog over an Activity; the helper keeps only the dialog it last
 * created, so show and dismiss must go through the same instance.
 */
package app.weight;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jil.cy.common.R;

/**
 * 加载中
 **/
public class LoadingDialogHelper {

	private AlertDialog dialog;


	public void show(Activity context){


		if (context == null){
			return;
		}
		if (context.isFinishing()) {
			return;
		}

		if (dialog != null && dialog.isShowing()){
			return ;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.loading_alert,null);

		dialog = new AlertDialog.Builder(context)
				.setView(view)
				.create();
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		// Errors from show are printed and swallowed, so a failed show leaves dialog set but not
		// showing.
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void dismiss(){
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
