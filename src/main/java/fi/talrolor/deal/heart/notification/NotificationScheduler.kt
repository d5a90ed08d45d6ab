/*
 * Shows a notification through NotificationHelper in one of three rotating slots and keeps
 * re-posting it from a main-thread handler every 4 seconds while the application reports it is not
 * in the foreground. schedule picks the slot, stores the application context that the handler
 * reads, registers the broadcast receiver once and starts the loop with message 1. stop, or a
 * matching broadcast, cancels the notification and clears every queued message. All state lives in
 * this singleton, so at most one loop runs at a time.
 */
package fi.talrolor.deal.heart.notification

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.jil.bridge.BridgeHelper
import fi.qp.j.deal.heart.kep.BaseApplication

object NotificationScheduler {

    private const val SLOT_COUNT = 3
    /**
     * Slot index passed to showNotification; schedule keeps it in 0 until SLOT_COUNT.
     */
    private var slot = 0
    /**
     * Counts schedule calls; the slot is derived from it and it is never reset.
     */
    private var requestCount = 0
    @JvmField
    val ACTION_RETRY: String = BridgeHelper.lookup("", "")
    @JvmField
    val TAG: String = BridgeHelper.lookup("", "")
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    /**
     * Set after the first registration and never cleared, so the receiver is registered at most
     * once per process.
     */
    private var receiverRegistered = false

    private val handler = RetryHandler(Looper.getMainLooper())

    // Posts the notification and re-posts itself every 4 seconds while the app is in the background.
    private class RetryHandler(looper: Looper?) : Handler(looper!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + msg.what)

            // Only message code 1 drives the loop; both schedule and the re-post send it.
            if (msg.what == 1) {
                sendNotification(appContext)

                // A null context or one that is not a BaseApplication counts as foreground, which
                // ends the loop after a single post.
                val foreground = checkForeground(appContext)

                Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + foreground + BridgeHelper.lookup("", ""))

                if (!foreground) {
                    // Removing before re-sending keeps at most one pending message 1 in the queue.
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 4000L)
                }
            }
        }
    }

    private fun registerReceiver(context: Context?) {
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + receiverRegistered)
        if (receiverRegistered) {
            Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", ""))
            return
        }
        val filter = IntentFilter()
        filter.addAction(ACTION_RETRY)
        val receiver = NotificationReceiver()
        // From Android 13 a receiver registered at run time must say whether other apps may send to
        // it (Android 14 throws otherwise); only this app's own notification action sends to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(receiver, filter)
        }
        receiverRegistered = true
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", ""))
    }

    private class NotificationReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + intent.action)
            if (intent.action == BridgeHelper.lookup("", "")) {
                // Cancels the shown notification, then clears the handler queue; cancelPending
                // runs again right after, since stop already calls it.
                stop(context)
                cancelPending()
            }
        }
    }

    private fun checkForeground(context: Context?): Boolean {
        if (context == null) return true
        val appContext = context.applicationContext
        return if (appContext is BaseApplication) {
            appContext.isForeground
        } else {
            true
        }
    }

    fun cancelPending() {
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", ""))
        // A null token removes every callback and message of this handler, which ends the retry
        // loop.
        handler.removeCallbacksAndMessages(null)
    }

    private fun sendNotification(context: Context?) {
        context?.let {
            Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + slot)
            NotificationHelper().showNotification(it, slot)
        }
    }

    fun schedule(context: Context, message: String) {
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + slot + BridgeHelper.lookup("", "") + requestCount + BridgeHelper.lookup("", "") + message)
        // Rotate through the notification slots
        slot = requestCount++ % SLOT_COUNT
        appContext = context.applicationContext
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", "") + slot + BridgeHelper.lookup("", "") + requestCount)

        // Registers with the application context, so the receiver is not tied to the caller's
        // lifetime.
        registerReceiver(appContext)
        // Dropping a pending retry first restarts the loop at once instead of running two loops
        // side by side.
        handler.removeMessages(1)
        handler.sendEmptyMessage(1)
    }

    fun stop(context: Context?) {
        Log.e(BridgeHelper.lookup("", ""), BridgeHelper.lookup("", ""))
        context?.let {
            NotificationHelper().cancelNotification(it)
        }
        cancelPending()
    }
}
