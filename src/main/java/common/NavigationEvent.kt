package common

import androidx.navigation.NavDirections

/** A navigation that a Pago screen asks its activity for, and whether it is animated. */
data class NavigationEvent(
    val navInfo: NavInfo,
    val animated: Boolean,
) {
    /** The directions that the activity's nav controller follows. */
    fun route(): NavDirections = navInfo
}
