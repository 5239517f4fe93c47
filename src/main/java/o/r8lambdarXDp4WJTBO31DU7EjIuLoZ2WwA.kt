package o

import androidx.compose.ui.Modifier

/** The modifier of Compose UI (androidx.compose.ui.Modifier) under a name of the compiled layout code; its values are in UiModifier.kt. */
typealias r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = Modifier
