package shared

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** Where the dashboard goes when a screen hands it one through the navigation data. */
sealed class NavigationTarget : Parcelable {
    @Parcelize
    object Overview : NavigationTarget()

    @Parcelize
    object Products : NavigationTarget()

    @Parcelize
    object Accounts : NavigationTarget()

    @Parcelize
    object Payments : NavigationTarget()

    /** Show the dialog with [titleRes] and [messageRes]. */
    @Parcelize
    data class Dialog(@StringRes val titleRes: Int, @StringRes val messageRes: Int) : NavigationTarget()

    /** A screen opened with the navigation data in [arguments]. */
    @Parcelize
    data class WithArguments(val arguments: Bundle) : NavigationTarget()

    companion object {
        /** The target whose navigation data [fill] puts in (the form of the screens that open a details screen). */
        @JvmStatic
        fun fromArguments(fill: (Bundle) -> Unit): NavigationTarget = WithArguments(Bundle().also(fill))
    }
}
