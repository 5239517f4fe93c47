package app

/** A measurable asked for its intrinsic size (Compose's IntrinsicMeasurable) under the name this package uses. */
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
