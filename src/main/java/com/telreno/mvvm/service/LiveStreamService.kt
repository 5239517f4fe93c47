package com.telreno.mvvm.service

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import common.ViewModelInject
import core.StepObserver
import core.StreamCallback
import core.StreamResult
import core.StreamState
import core.StreamStep
import core.StreamViewModel
import core.hasData
import core.hasState
import core.toStep
import domain.DocumentSelection
import shared.AppLogger

/**
 * Runs view model steps through handleState and publishes its own StreamStep values to observers
 * bound through ServiceBinder.
 */
abstract class LiveStreamService<VD, VM : StreamViewModel<VD>, BD> : LifecycleService(),
    StreamCallback {


    @ViewModelInject
    lateinit var mViewModel: VM
    val viewModel: VM
        get() = mViewModel

    private val stepData: MutableLiveData<StreamStep<BD>> by lazy { MutableLiveData() }

    inner class ServiceBinder(private val service: LiveStreamService<*, *, BD>) : Binder() {
        fun getService(): LiveStreamService<*, *, BD> = service
    }

    /**
     * Resets the current step, removes the observers registered by [owner] and drops the loading listener.
     */
    fun detach(owner: LifecycleOwner) {
        /**
         * The value is set before observers are removed, so the owner's active observers still
         * receive this COMPUTED step.
         */
        stepData.value = StreamStep(status = DocumentSelection.COMPUTED)
        stepData.removeObservers(owner)
        loadingListener = null
    }

    /**
     * Observes the current step and calls [onData] or [onState] depending on what the step holds.
     * @param onData called when data arrives
     * @param onState called when a state arrives
     */
    fun attach(
        owner: LifecycleOwner,
        onData: (BD, DocumentSelection) -> Unit,
        onState: (StreamState) -> Unit
    ) {
        stepData.observe(owner) { dispatch(onData, onState, it) }
    }

    private fun dispatch(
        onData: (BD, DocumentSelection) -> Unit,
        onState: (StreamState) -> Unit,
        step: StreamStep<BD>
    ) {
        // Data is checked before state, so a step that holds both reaches only onData.
        when {
            step.hasData() -> with(step) {
                // The !! relies on hasData() holding only when data is non-null.
                onData.invoke(data!!, this.status)
            }

            step.hasState() -> with(step) { onState.invoke(this.state!!) }
        }
    }


    fun postData(data: BD) {
        // postValue may be called from any thread. LiveData delivers on the main thread and keeps
        // only the latest of several quick posts.
        stepData.postValue(data.toStep())
        viewModel.liveData.postValue(StreamStep(status = DocumentSelection.COMPUTED))
    }

    /**
     * Counts only observers whose owners are at least STARTED.
     */
    protected fun hasObservers() = stepData.hasActiveObservers()


    private var loadingListener: ((Boolean) -> Unit)? = null

    private var observingViewModel = false

    fun setConnectionCallback(onLoadingStatus: (Boolean) -> Unit) {
        loadingListener = onLoadingStatus
    }

    /**
     * Unregisters first, then leaves the foreground state and removes its notification, then stops
     * the service.
     */
    fun stopService() {
        capture.ServiceBinder.unregisterService(this)
        // Leave the foreground state if a notification was provided
        notificationInfo?.let { stopForeground(true) }
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return ServiceBinder(this)
    }

    /**
     * Registers the service, starts it in the foreground when a notification is provided
     * and forwards the data of the view model to [handleState].
     */

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        capture.ServiceBinder.registerService(this)
        // Start in the foreground if a notification is provided
        notificationInfo?.let {
            try {
                // From Android 14 the service starts as a short service; older versions use the
                // untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    ServiceCompat.startForeground(
                        this,
                        it.first,
                        it.second,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                    )
                else
                    startForeground(it.first, it.second)
            } catch (e: Exception) {
                // This exception type exists only from API 31, so the SDK check guards the type
                // test. Any exception leaves the service running in the background and still
                // observing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    AppLogger.instance.log("GENERAL", "Service couldn't be started")
                } else {
                    AppLogger.instance.log("GENERAL", "Service couldn't be started in the foreground: ${e.message}")
                }
            }
        }
        if (!observingViewModel) {
            observingViewModel = true
            StepObserver.observe(viewModel.liveData, this) { data: VD, selection: DocumentSelection -> handleState(data, selection) }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    abstract fun handleState(data: VD, selection: DocumentSelection)

    override fun onResult(result: StreamResult) {}

    override fun onError(result: StreamResult) {}

    override fun onState(state: StreamState) {
        // setValue must run on the main thread.
        stepData.value = StreamStep(state = state, status = state.status)
    }

    override fun onLoading(loadingStarted: Boolean, loadingFinished: Boolean, forceComplete: Boolean) {
        // Only loadingStarted is forwarded; loadingFinished and forceComplete are ignored.
        loadingListener?.invoke(loadingStarted)
    }

    /**
     * Stopping here ends the service when the platform reports its time limit.
     */
    override fun onTimeout(startId: Int) {
        stopService()
    }

    /**
     * first is the notification id, second the notification; null keeps the service out of the
     * foreground.
     */
    protected open val notificationInfo: Pair<Int, Notification>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
