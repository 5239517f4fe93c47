package app

import androidx.compose.ui.Modifier

/**
 * A holder of the screens' modifiers. The screens take from it the empty modifier that their modifier chains start
 * from (`Modifiers.EMPTY`, as `UiModifier.EMPTY` elsewhere).
 */
object Modifiers {
    /** The empty modifier (Compose's [Modifier] companion). */
    @JvmField
    val EMPTY: Modifier = Modifier
}
