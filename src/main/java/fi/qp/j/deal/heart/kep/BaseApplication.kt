/*
 * Sets up the process in the order the rest of the app reads it. ApiContext.application is set in
 * attachBaseContext, before onCreate, and MMKV is ready before onCreate returns. A lifecycle
 * listener keeps ActivityStack in step with activities as they are created and destroyed. The same
 * listener schedules the background reminder when the app leaves the foreground.
 */
package fi.qp.j.deal.heart.kep

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.channel.ActivityStack
import com.tencent.mmkv.MMKV
import fi.talrolor.deal.heart.notification.NotificationScheduler
import vk.w.b.key.ApiContext

/**
 * The app's base Application: sets up the app context and the key-value store, keeps the list of
 * live activities and whether one of them is in the foreground.
 */
open class BaseApplication : Application() {
    /** True while an activity of the app is resumed. */
    var isForeground = false
        private set

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ApiContext.application = this
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added on create and removed on destroy, so ActivityStack holds every activity
                // not yet destroyed, in the order they were made. CommonContext and ApiContext
                // read it.
                ActivityStack.getInstance().add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                isForeground = true
            }

            // When moving between pages, A pauses (false), B resumes (true), and then A stops. The
            // check in onActivityStopped therefore sees true and schedules nothing.
            override fun onActivityPaused(activity: Activity) {
                isForeground = false
            }

            override fun onActivityStopped(activity: Activity) {
                // No activity resumed since this one paused: the app went to the background.
                if (!isForeground) NotificationScheduler.schedule(activity, activity.javaClass.simpleName)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            // Without this removal, destroyed activities would stay in the list that
            // ApiContext.clearAdActivity walks.
            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.getInstance().remove(activity)
            }
        })
    }

    companion object {
        /** Posted while the splash is paused and removed when it comes back. */
        @JvmField
        var fromNet: Runnable = Runnable { }

        /**
         * Always false.
         */
        fun isHours(): Boolean = false
    }
}
