package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a screen hands back to the one it returns to: the [title] to show, if any. */
@Parcelize
data class NavPayload(
    val title: String? = null,
) : Parcelable
