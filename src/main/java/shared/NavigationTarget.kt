package shared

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
}
