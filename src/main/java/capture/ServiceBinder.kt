package capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.telreno.mvvm.service.LiveStreamService
import core.StreamState
import domain.DocumentSelection
import domain.LiveStreamConnection

object ServiceBinder {

    private val services: MutableMap<Class<*>, LiveStreamService<*, *, *>> = mutableMapOf()
    private val bindings: MutableMap<Class<*>, LiveStreamConnection<*>> = mutableMapOf()

    /**
     * Bind to the specified service, creating it if needed. Does nothing if a binding for [cls]
     * already exists.
     *
     * @param context the Context used for binding
     * @param cls the class object representing the service
     * @param optionalIntentExtras a Bundle that will get passed into the service's intent
     */
    fun <BD> bindToService(
        context: Context,
        cls: Class<*>,
        optionalIntentExtras: Bundle?,
        success: ((StreamState) -> Unit)?,
        failure: ((Boolean) -> Unit)?,
        bindFun: ((BD, DocumentSelection) -> Unit)?
    ) {
        if (bindings[cls] == null) {
            val intent = Intent(context, cls)
            optionalIntentExtras?.let { bundle -> intent.putExtras(bundle) }
            val serviceConnection: LiveStreamConnection<BD> =
                LiveStreamConnection(context)

            serviceConnection.setDataListener(bindFun)
            serviceConnection.setStateListener(success)
            serviceConnection.setConnectedListener(failure)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            bindings[cls] = serviceConnection
        }
    }

    fun unbindService(
        activity: Activity,
        cls: Class<*>
    ) {
        bindings[cls]?.run {
            activity.unbindService(this)
            bindings.remove(cls)
        }
    }

    private fun hasService(cls: Class<*>): Boolean = services[cls] != null

    fun registerService(service: LiveStreamService<*, *, *>) {
        services[service.javaClass] = service
    }

    fun unregisterService(service: LiveStreamService<*, *, *>) {
        services.remove(service.javaClass)
    }

    /**
     * Start the service, as a foreground service on API 26 and above.
     *
     * @param activity the activity
     * @param cls the class object representing the service
     * @param optionalIntentExtras a Bundle that will get passed into the service's intent
     */
    fun startServiceNow(
        activity: Activity,
        cls: Class<*>,
        optionalIntentExtras: Bundle?
    ) {
        val intent = Intent(activity, cls)
        optionalIntentExtras?.let { intent.putExtras(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent)
        } else {
            activity.startService(intent)
        }
    }

    /**
     * Start the service unless an instance of [cls] has been registered through [registerService].
     * @param activity the activity
     * @param cls the class object representing the service
     * @param optionalIntentExtras a Bundle that will get passed into the service's intent
     */
    fun startServiceIfUnbound(
        activity: Activity,
        cls: Class<*>,
        optionalIntentExtras: Bundle?
    ) {
        if (!hasService(cls)) {
            startServiceNow(activity, cls, optionalIntentExtras = optionalIntentExtras)
        }
    }

    /**
     * Start the service and bind to it in one fell swoop
     * @param activity the activity
     * @param cls the class object representing the service
     * @param optionalIntentExtras not used; the service is started and bound without extras
     */
    fun <BD> bindAndStart(
        activity: Activity,
        cls: Class<*>,
        optionalIntentExtras: Bundle? = null,
        success: ((StreamState) -> Unit)?,
        failure: ((Boolean) -> Unit)?,
        bindFun: ((BD, DocumentSelection) -> Unit)?
    ) {
        startServiceIfUnbound(activity, cls, null)
        bindToService(activity, cls, null, success, failure, bindFun)
    }
}
