package core

import androidx.annotation.StringRes

/** Reads the app's strings from the application context. */
object StringProvider {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppContextHolder.appContext.getString(resId)
}
