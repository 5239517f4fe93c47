package o

import android.os.Build

/** Tells whether the device runs at least a given Android SDK level. */
class SdkChecker private constructor() {

    fun isAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    companion object {
        private val INSTANCE = SdkChecker()

        @JvmStatic
        fun instance(): SdkChecker = INSTANCE
    }
}
