package app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class LifecycleAwareService : Service(), LifecycleOwner {
    private val dispatcher = ServiceLifecycleTracker(this as LifecycleOwner)

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        dispatcher.beforeCreate()
        super.onCreate()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.beforeStart()
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        dispatcher.beforeDestroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        dispatcher.beforeBind()
        return null
    }

    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle()
}
