package vk.w.b.common.context

import android.app.Activity
import app.channel.ActivityStack
import java.lang.ref.WeakReference

/**
 * The app's current page.
 */
object CommonContext {
    /** The topmost live activity (the last one created that is not finishing); empty when none. */
    val appCompatActivity: WeakReference<Activity?>
        get() = WeakReference(ActivityStack.getInstance().activities.lastOrNull { !it.isFinishing })
}
