package shared

import android.content.Context
import androidx.annotation.StringRes

/** A text to show: given as it is, or a string resource with the values that it is formatted with. */
sealed class UiText {
    data class Raw(val text: String) : UiText()

    data class Resource(@StringRes val resId: Int) : UiText()

    /** The resource [resId] formatted with three values. */
    data class FormattedResource(val first: Any?, val second: Any?, val third: Any?, @StringRes val resId: Int) : UiText()

    fun asString(context: Context): String = when (this) {
        is Raw -> text
        is Resource -> context.getString(resId)
        is FormattedResource -> context.getString(resId, first, second, third)
    }

    companion object {
        @JvmStatic
        fun of(@StringRes resId: Int): UiText = Resource(resId)
    }
}
