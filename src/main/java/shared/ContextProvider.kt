package shared

import android.content.Context
import ro.fenbeto.commons.CommonApp

/** Hands out the application context to the classes that are created without one. */
object ContextProvider {
    @JvmStatic
    fun getAppContext(): Context =
        checkNotNull(CommonApp.getAppContext()) { "The application is not created yet" }.applicationContext
}
