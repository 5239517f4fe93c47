package ro.fenbeto.commons.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A section of a welcome screen: its header image, its title and the lines of text under it. */
@Parcel
data class WelcomeInfo @ParcelConstructor constructor(
    @DrawableRes val header: Int,
    @StringRes val title: Int,
    val info: List<String>,
    val headerTextAllCaps: Boolean = false
)
