package o

import android.app.KeyguardManager
import android.content.Context
import ro.fenbeto.commons.CommonApp

/** Tells whether the device is protected by a PIN, pattern or password (the keyguard is secure). */
class DeviceSecurityChecker(private val context: Context) {

    fun isDeviceSecure(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    companion object {
        /** A checker over the application context. */
        @JvmStatic
        fun getInstance(): DeviceSecurityChecker = DeviceSecurityChecker(CommonApp.instance)
    }
}
