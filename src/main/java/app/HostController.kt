package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The controls of the activity that hosts a navigator's screens (the activity of its context). */
class HostController private constructor(private val activity: Activity?) {

    /** The handler that leaves the hosting activity. */
    fun exitHandler(): ExitHandler = ExitHandler(activity)

    /** Leaves the hosting activity. */
    class ExitHandler internal constructor(private val activity: Activity?) {

        /** Finishes the hosting activity with [resultCode] as its result. */
        fun exit(resultCode: Int) {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    companion object {
        /** The controller of the activity of [host] (none when [host] is no activity's context). */
        @JvmStatic
        fun of(host: Context?): HostController {
            var current: Context? = host
            while (current is ContextWrapper) {
                if (current is Activity) return HostController(current)
                current = current.baseContext
            }
            return HostController(null)
        }
    }
}
