package o

import androidx.compose.ui.Modifier

/** The modifier of Compose UI (androidx.compose.ui.Modifier) under another name of the compiled screens; its values are in UiModifier.kt. */
typealias ModifierChain = Modifier
