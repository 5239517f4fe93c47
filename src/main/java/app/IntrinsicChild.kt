package app

/** A child of a layout asked for its intrinsic size (Compose's IntrinsicMeasurable). */
typealias IntrinsicChild = androidx.compose.ui.layout.IntrinsicMeasurable
