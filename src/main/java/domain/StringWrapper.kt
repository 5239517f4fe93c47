package domain

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/** The app's texts for the view models of the RCA insurance screens, read from [context]. */
class StringWrapper(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun resources(): Resources = context.resources
}
