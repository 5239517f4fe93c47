package o

/** The direction of the text at a selection anchor (Compose's resolved text direction). */
typealias Direction = androidx.compose.ui.text.style.ResolvedTextDirection
