package app

/** Compose's [androidx.compose.ui.Modifier] under the name that [BitmapComposables] uses for it. */
typealias ImageState = androidx.compose.ui.Modifier
