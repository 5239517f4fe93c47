package app

/** The size and placement block that a layout pass ends with (Compose's MeasureResult). */
typealias LayoutResult = androidx.compose.ui.layout.MeasureResult
