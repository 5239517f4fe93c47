package app

import android.os.Bundle

/**
 * The bus that carries a screen's result (a bundle) to the screen it goes back to: the screen posts the result and
 * hands the bus to the navigation, which reads the last result posted.
 */
class ResultDataBusHolder private constructor() {

    /** The last result posted, or null. */
    var result: Bundle? = null
        private set

    /** Posts [bundle] as the result. */
    fun post(bundle: Bundle) {
        result = bundle
    }

    companion object {
        /** The one bus of the app. */
        @JvmStatic
        val instance: ResultDataBusHolder = ResultDataBusHolder()
    }
}
