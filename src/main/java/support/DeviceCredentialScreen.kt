package support

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

/** The system screen that asks for the device's PIN, pattern or password. */
class DeviceCredentialScreen(private val activity: Activity, private val title: CharSequence? = null) {

    /** The intent that opens the screen; fails plainly on a device without a secure lock screen. */
    fun build(): Intent {
        val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguard.createConfirmDeviceCredentialIntent(title, null)
            ?: throw IllegalStateException("the device has no secure lock screen")
    }

    /** Makes the screens for an activity and starts the authentication again when it can go on. */
    class Factory {

        /** Starts the authentication of [activity] again, as when the network comes back. */
        fun refresh(activity: Activity) {
            activity.runOnUiThread { activity.recreate() }
        }

        companion object {
            /** The call form of the obfuscated build: [args] holds the factory and the activity; the keys select the routine. */
            @JvmStatic
            fun create(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = DeviceCredentialScreen(args[1] as Activity)
        }
    }

    companion object {
        @JvmStatic
        val factory: Factory = Factory()

        @JvmStatic
        fun withTitle(screen: DeviceCredentialScreen, title: CharSequence): DeviceCredentialScreen =
            DeviceCredentialScreen(screen.activity, title)
    }
}
