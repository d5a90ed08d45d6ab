/*
 * Keeps one broadcast receiver whose life follows the callback list. The first added callback
 * registers it on the application context, and removing the last callback unregisters it. The
 * enabled, mode and state fields are read by the receiver on each broadcast, so a setter takes
 * effect from the next broadcast. The other methods hand straight on to the toast, keyguard and
 * event-report helpers.
 */
package fi.qp.j.deal

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.utils.ToastUtils
import vk.w.b.key.HomeKey
import vk.w.b.um.UTJ
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home-key module behind HomeKeyHelper. One receiver for the system's close-dialogs broadcast,
 * on the application context while there are callbacks, hands its reason to each of them while the
 * key is enabled. Mode 0 hands on every reason, another mode the home key's alone; the state counts
 * the presses handed on since it was last reset.
 */
object HomeKeyImpl {
    private const val REASON = "reason"
    private const val REASON_HOME_KEY = "homekey"

    /**
     * A copy-on-write list: forEach in the receiver walks a snapshot, so a callback that removes
     * itself during onHomeKeyType does not disturb the loop.
     */
    private val callbacks = CopyOnWriteArrayList<HomeKey.HomeKeyTypeCallback>()
    private var receiver: BroadcastReceiver? = null
    private var enabled = true
    private var mode = 0
    private var state = 0

    fun addHomeKeyCallback(context: Context, callback: HomeKey.HomeKeyTypeCallback) {
        // addIfAbsent is false for a callback already in the list, so adding it twice neither
        // doubles its calls nor registers again. When a receiver already exists, the new callback
        // just joins the list that receiver reads.
        if (!callbacks.addIfAbsent(callback) || receiver != null) {
            return
        }
        val pressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without a reason extra is dropped and not counted.
                val reason = intent.getStringExtra(REASON) ?: return
                if (!enabled || (mode != 0 && reason != REASON_HOME_KEY)) {
                    return
                }
                // Counted before the callbacks run. For example, after resetHomeKeyState(0) and
                // two home presses in mode 1, state is 2.
                state++
                callbacks.forEach { it.onHomeKeyType(reason) }
            }
        }
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // The system sends this broadcast; from Android 13 a run-time receiver says who may send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(pressReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.applicationContext.registerReceiver(pressReceiver, filter)
        }
        // Stored only after registering, so removeHomeKeyCallback can unregister exactly this
        // receiver.
        receiver = pressReceiver
    }

    fun removeHomeKeyCallback(context: Context, callback: HomeKey.HomeKeyTypeCallback) {
        // Unregisters only when this call took the last callback out. Removing a callback that was
        // never added leaves the receiver in place. The application context is used here as it was
        // for registering.
        if (callbacks.remove(callback) && callbacks.isEmpty()) {
            receiver?.let { context.applicationContext.unregisterReceiver(it) }
            receiver = null
        }
    }

    fun setHomeKeyEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setHomeKeyMode(mode: Int) {
        this.mode = mode
    }

    fun resetHomeKeyState(state: Int) {
        this.state = state
    }

    fun showHomeKeyTip(text: String, index: Int) {
        ToastUtils.showToast(text)
    }

    /** Asks the system to dismiss the keyguard over the activity (Android 8 on); other contexts have none to dismiss. */
    fun dismissHomeKeyGuard(context: Context) {
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(KeyguardManager::class.java)?.requestDismissKeyguard(context, null)
        }
    }

    fun reportHomeKeyEvent(value: String) {
        UTJ.onEvent(value)
    }
}
