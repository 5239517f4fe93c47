package common

import androidx.navigation.NavDirections

/** Where a Pago screen asks to go: the navigation action of its graph and the arguments (safe-args directions). */
typealias NavInfo = NavDirections
