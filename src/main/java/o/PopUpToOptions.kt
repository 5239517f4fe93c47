package o

import androidx.navigation.PopUpToBuilder

/** Options of a pop-up-to step of a navigation: Navigation's own [PopUpToBuilder]. */
typealias PopUpToOptions = PopUpToBuilder

/** Pops the destination named in popUpTo as well. */
fun PopUpToOptions.inclusive() {
    inclusive = true
}
