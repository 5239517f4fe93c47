package core

import android.content.Context

/**
 * Holds the application context.
 */
abstract class AppContextHolder {

    /**
     * Reading appContext before it is assigned throws UninitializedPropertyAccessException.
     */
    internal companion object {

        /**
         * A static reference to the applicationContext
         */
        lateinit var appContext: Context

    }
}
