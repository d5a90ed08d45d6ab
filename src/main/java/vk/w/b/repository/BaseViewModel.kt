/*
 * Gives subclasses a coroutine scope that uses the main dispatcher and a SupervisorJob, so one
 * failed child does not cancel its siblings. onCleared cancels the scope, which stops all of the
 * model's work when the model is discarded. Subclasses post their failures to error.
 */
package vk.w.b.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Base of the weather view models: coroutines that end with the model, and the error they report. */
open class BaseViewModel : ViewModel() {
    /** Failures of the model's requests. */
    val error = MutableLiveData<Exception>()

    /**
     * With the main dispatcher, blocks started through launch run on the UI thread and can set
     * LiveData values directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Logs background failures under the tag BaseViewModel. Without this handler, an uncaught
     * exception in a background child would reach the thread's default handler.
     */
    private val backgroundFailure = CoroutineExceptionHandler { _, e -> Log.w("BaseViewModel", "background work failed", e) }

    /** Runs the block on the main thread. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs the block off the main thread; a failure there is logged, not reported as [error]. */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.IO + backgroundFailure, block = block)

    override fun onCleared() {
        // Once cancelled, the scope takes no new work: later launch calls return jobs that are
        // already cancelled.
        scope.cancel()
    }
}
