package app

/** The receiver scope of a composable content lambda ([o.ContentScope]) under the name that this package uses. */
typealias ContentScope = o.ContentScope
