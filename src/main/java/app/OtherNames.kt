package app

// Names that files of this package use without an import, for classes that stand in another package.
typealias Period = domain.Period
typealias PointerIconSpec = androidx.compose.ui.input.pointer.PointerIcon
