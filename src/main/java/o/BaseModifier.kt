package o

import androidx.compose.ui.Modifier

/**
 * Compose's Modifier under the name the screens use; BaseModifier.EMPTY and its other names stand for the empty
 * Modifier (see UiModifier.kt for the shared ones).
 */
typealias BaseModifier = Modifier

@get:JvmName("baseModifierINSTANCE")
val Modifier.Companion.INSTANCE: Modifier
    get() = Modifier
