/*
 * Static helpers that show short toasts and close the calling activity when asked.
 */
package com.zalvitro.healthheartrate.ultis

import android.app.Activity
import android.content.Context
import android.widget.Toast

object DialogUtils {
    fun showDialog(context: Context?, finishActivity: Boolean) {
        Toast.makeText(context, "Show Dialog", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun finishActivity(finishActivity: Boolean, context: Context) {
        if (finishActivity) {
            (context as Activity).finish()
        }
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun ensureContext(context: Context, requestCode: Int) {
    }
}
