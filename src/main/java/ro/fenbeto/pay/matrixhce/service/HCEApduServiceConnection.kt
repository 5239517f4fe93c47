/*
 * Implements both ServiceConnection callbacks with empty bodies, so a binding made with it ignores
 * the binder and any disconnection.
 */
package ro.fenbeto.pay.matrixhce.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class HCEApduServiceConnection internal constructor() : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }
}
