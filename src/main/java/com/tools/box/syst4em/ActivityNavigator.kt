/*
 * Routes requests to open tool screens. Five methods build an explicit Intent for a fixed activity
 * class and start it from the caller's context, while openOther hands off to
 * OtherActivityLauncher. The object keeps no state, so its methods can be called in any order.
 */
package com.tools.box.syst4em

import android.content.Context
import android.content.Intent
import com.tools.box.syst4em.activity.LightActivity
import com.tools.box.syst4em.activity.MobileInfoActivity
import com.tools.box.syst4em.activity.PhotosensitizerActivity
import com.tools.box.syst4em.activity.ScreenActivity
import com.tools.box.syst4em.activity.ScreenTestActivity
import launcher.OtherActivityLauncher

object ActivityNavigator {
    /** Java callers reach this object as ActivityNavigator.instance. */
    @JvmField
    val instance = this

    /**
     * Delegates entirely to OtherActivityLauncher, which chooses the screen to open.
     */
    fun openOther(context: Context) {
        OtherActivityLauncher.launch(context)
    }
    /**
     * The intent adds no flags, so the context is expected to be an Activity, because Android
     * requires a new-task flag when starting from other contexts.
     */
    fun openScreen(context: Context) {
        context.startActivity(Intent(context, ScreenActivity::class.java))
    }

    fun openScreenTest(context: Context) {
        context.startActivity(Intent(context, ScreenTestActivity::class.java))
    }

    fun openLight(context: Context) {
        context.startActivity(Intent(context, LightActivity::class.java))
    }
    fun openPhotosensitizer(context: Context) {
        context.startActivity(Intent(context, PhotosensitizerActivity::class.java))
    }
    fun openMobileInfo(context: Context) {
        context.startActivity(Intent(context, MobileInfoActivity::class.java))
    }
}
