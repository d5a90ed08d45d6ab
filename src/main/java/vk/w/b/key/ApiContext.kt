/*
 * Gives static access to the application and checks whether weakly held pages are still alive.
 */
package vk.w.b.key

import android.app.Activity
import android.app.Application
import android.content.Context
import app.channel.ActivityStack
import java.lang.ref.WeakReference

/**
 * The application context, set by the Application when the process starts.
 */
class ApiContext {
    companion object {
        /**
         * lateinit: reading it before BaseApplication.attachBaseContext sets it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var application: Application

        @JvmStatic
        val context: Context
            get() = application

        /** The given context, or the application's when there is none. */
        @JvmStatic
        fun getContext(context: Context?): Context = context ?: application

        /** Finishes the live ad pages (the ad SDKs' activities and the app's own ad page). */
        @JvmStatic
        fun clearAdActivity() {
            // Finishing only asks an activity to close. Each one leaves ActivityStack later, in
            // onActivityDestroyed.
            for (activity in ActivityStack.getInstance().activities) {
                if (com.manager.agent.kop.llka.ActivityStack.isAdActivity(activity) && !activity.isFinishing) {
                    activity.finish()
                }
            }
        }

        /** True while the referenced activity is there and neither finishing nor destroyed. */
        @JvmStatic
        fun activityIsVaild(ref: WeakReference<Activity>?): Boolean {
            val activity = ref?.get() ?: return false
            // Finishing is checked as well as destroyed, since a finishing page has not been
            // destroyed yet.
            return !activity.isFinishing && !activity.isDestroyed
        }

        /** True while the referenced context is there and, for an activity, still alive. */
        @JvmStatic
        fun contextIsVaild(ref: WeakReference<out Context>?): Boolean {
            val context = ref?.get() ?: return false
            // A context that is not an activity counts as valid for as long as the reference holds
            // it.
            return context !is Activity || (!context.isFinishing && !context.isDestroyed)
        }
    }
}
