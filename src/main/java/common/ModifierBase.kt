package common

import androidx.compose.ui.Modifier

/** The modifier that the compiled composable lambdas of this package start their chains from. */
object ModifierBase {
    /** The empty modifier. */
    @JvmField
    val DEFAULT: Modifier = Modifier
}
