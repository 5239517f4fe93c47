package core

import android.os.Bundle

/** A screen that navigation can go to, with the arguments handed to it. */
abstract class NavRoute(val route: String) {
    var arguments: Bundle? = null
        private set

    fun putArguments(bundle: Bundle) {
        arguments = bundle
    }
}
