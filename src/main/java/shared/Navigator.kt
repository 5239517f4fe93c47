package shared

import android.content.Context

/** Navigates between the app's Compose screens from [context]. */
class Navigator(val context: Context?) {

    /** The context that hosts the screens of this navigator. */
    fun host(): Context? = context

    companion object {
        /** The keys select the call (0: a navigator for a context; 6: the command that goes to a route). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            when (first + second) {
                0 -> Navigator(args[1] as Context?)
                6 -> NavigationCommand(args[1] as String)
                else -> throw IllegalArgumentException("no navigator call for key ${first + second}")
            }
    }
}
