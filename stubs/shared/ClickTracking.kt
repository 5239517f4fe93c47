package shared

import android.view.View

/** Stand-in for the click instrumentation that the monitoring agent adds around click listeners; it records nothing. */
object ClickTracking {
    @JvmStatic
    fun enter(view: View?) {}

    @JvmStatic
    fun exit() {}

    /** The agent's other name for [enter], used around some listeners. */
    @JvmStatic
    fun onClickEnter(view: View?) = enter(view)

    /** The agent's other name for [exit]. */
    @JvmStatic
    fun onClickExit() = exit()

    /** The agent's other name for [enter], used around some listeners. */
    @JvmStatic
    fun onClickStart(view: View?) = enter(view)

    /** The agent's other name for [exit]. */
    @JvmStatic
    fun onClickEnd() = exit()
}
