/*
 * Service that is its own LifecycleOwner: create, start, bind and destroy callbacks first notify a
 * ServiceLifecycleDispatcher, then run the framework handling, so observers of lifecycle see
 * matching events.
 */
package app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

open class LifecycleAwareService : Service(), LifecycleOwner {
    /**
     * Created with the service itself as owner.
     */
    private val dispatcher = ServiceLifecycleDispatcher(this as LifecycleOwner)

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    /**
     * The dispatcher is not called here, because the base implementation calls onStart, which
     * notifies it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * Returns no binder, but still reports the bind to the dispatcher.
     */
    override fun onBind(intent: Intent): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle
}
