package shared

import androidx.annotation.StringRes

/** Reads the app's strings outside of a screen. */
object AppStrings {
    @JvmStatic
    fun get(@StringRes id: Int): String = ContextProvider.getAppContext().getString(id)
}
