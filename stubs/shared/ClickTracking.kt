package shared

import android.view.View

/** Stand-in for the click instrumentation that the monitoring agent adds around click listeners; it records nothing. */
object ClickTracking {
    @JvmStatic
    fun enter(view: View?) {}

    @JvmStatic
    fun exit() {}
}
