package o

import androidx.compose.ui.Modifier

/** Compose's Modifier under the name the screens use; EMPTY and its other names stand for the empty Modifier. */
typealias BaseModifier = Modifier

val Modifier.Companion.EMPTY: Modifier
    get() = Modifier

val Modifier.Companion.DEFAULT: Modifier
    get() = Modifier

val Modifier.Companion.INSTANCE: Modifier
    get() = Modifier

val Modifier.Companion.Empty: Modifier
    get() = Modifier

val Modifier.Companion.instance: Modifier
    get() = Modifier
