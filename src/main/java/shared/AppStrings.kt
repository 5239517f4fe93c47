package shared

import androidx.annotation.StringRes

/** Reads the app's strings outside of a screen. */
object AppStrings {
    @JvmStatic
    fun get(@StringRes id: Int): String = ContextProvider.getAppContext().getString(id)

    @JvmStatic
    fun format(@StringRes id: Int, vararg args: Any?): String = ContextProvider.getAppContext().getString(id, *args)
}
