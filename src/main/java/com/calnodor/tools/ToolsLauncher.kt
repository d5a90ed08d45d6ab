/*
 * A singleton object that opens tool screens. The screen test goes through ActivityNavigator and
 * needs an Activity. The UTF-8 and Vigenère screens are started with an explicit Intent from the
 * Context passed in.
 */
package com.calnodor.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnodor.tools.activity.Utf8Activity
import com.calnodor.tools.activity.VigenereActivity
import com.tools.box.syst4em.ActivityNavigator

/**
 * Starts the tool screens; the system tools are started through ActivityNavigator.
 */
object ToolsLauncher {
    /** Java callers reach this object as ToolsLauncher.instance. */
    @JvmField
    val instance = this

    fun openScreenTest(activity: Activity) {
        ActivityNavigator.openScreenTest(activity)
    }

    fun openUtf8(context: Context) {
        context.startActivity(Intent(context, Utf8Activity::class.java))
    }

    fun openVigenere(context: Context) {
        context.startActivity(Intent(context, VigenereActivity::class.java))
    }
}
