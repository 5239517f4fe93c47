package common

import android.content.Context
import o.DeviceIntegrityChecker

/** Inspects the device that the app runs on: whether it is an emulator, by the device integrity checks. */
class DeviceInspector(private val context: Context) {
    fun inspect(): Boolean {
        val checker = DeviceIntegrityChecker(context)
        checker.runChecks()
        return checker.isEmulator
    }
}
