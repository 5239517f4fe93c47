package app

import android.app.Notification
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import com.telreno.mvvm.viewmodel.DataModelViewModel

/**
 * A service that runs the steps of a view model in the foreground: it starts with [foregroundNotification], hands each
 * data model that the view model publishes to [onStateChanged], and [finishWork] ends it.
 */
abstract class ViewModelForegroundService : LifecycleService() {

    /** The view model whose steps the service runs; the dependency-injection component sets it. */
    lateinit var viewModel: DataModelViewModel<*>

    private var observing = false

    /** The view model published [state]; [selection] says where it came from. */
    abstract fun onStateChanged(state: Any?, selection: StateEvent)

    /** The id and the notification that the service shows while it runs in the foreground. */
    abstract fun foregroundNotification(): Pair<Int, Notification>

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val (id, notification) = foregroundNotification()
        startForeground(id, notification)
        if (!observing) {
            observing = true
            @Suppress("UNCHECKED_CAST")
            (viewModel.liveData as LiveData<Any?>).observe(this) { state -> onStateChanged(state, StateEvent.COMPUTED) }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /** Leaves the foreground, removes the notification and stops the service. */
    fun finishWork() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}
