/*
 * Static entry points for home-key handling, each forwarding its call to HomeKeyImpl; @JvmStatic
 * lets Java callers invoke them without an instance.
 */
package fi.qp.j.deal

import android.content.Context
import vk.w.b.key.HomeKey

object HomeKeyHelper {
    @JvmStatic
    fun addHomeKeyCallback(context: Context, callback: HomeKey.HomeKeyTypeCallback) {
        HomeKeyImpl.addHomeKeyCallback(context, callback)
    }

    @JvmStatic
    fun setHomeKeyEnabled(context: Context, enabled: Boolean) {
        // Only the flag is forwarded; context is not passed on.
        HomeKeyImpl.setHomeKeyEnabled(enabled)
    }

    @JvmStatic
    fun resetHomeKeyState(context: Context) {
        // Always resets with the argument 0, whatever the caller holds; context is unused.
        HomeKeyImpl.resetHomeKeyState(0)
    }

    @JvmStatic
    fun dismissHomeKeyGuard(context: Context) {
        HomeKeyImpl.dismissHomeKeyGuard(context)
    }

    @JvmStatic
    fun showHomeKeyTip(context: Context, text: String, index: Int) {
        HomeKeyImpl.showHomeKeyTip(text, index)
    }

    @JvmStatic
    fun removeHomeKeyCallback(context: Context, callback: HomeKey.HomeKeyTypeCallback) {
        HomeKeyImpl.removeHomeKeyCallback(context, callback)
    }

    @JvmStatic
    fun setHomeKeyMode(mode: Int) {
        HomeKeyImpl.setHomeKeyMode(mode)
    }

    @JvmStatic
    fun reportHomeKeyEvent(key: String, value: String) {
        // Only value reaches HomeKeyImpl; key is not passed on.
        HomeKeyImpl.reportHomeKeyEvent(value)
    }
}
