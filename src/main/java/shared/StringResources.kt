package shared

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The app's resources for the classes that have no context of their own (view models, mappers, models),
 * read through the application context. The view models also name it StringProvider, ResourceStrings
 * and ResourceProvider.
 */
object StringResources {
    /** The application, attached at the start of its onCreate. */
    private fun context(): Context = checkNotNull(EarlyInit.application) { "The application is not created yet" }

    @JvmStatic
    fun getString(@StringRes id: Int): String = context().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = context().getString(id, *args)

    @JvmStatic
    fun fromResource(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun resolve(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun resolveString(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun getStringRes(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getResourceString(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getResourceStringArray(@ArrayRes id: Int): Array<String> = context().resources.getStringArray(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context(), id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context(), id)

    @JvmStatic
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String =
        context().resources.getQuantityString(id, quantity, *args)
}
