package payments

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias Sizing = o.Sizing
typealias ThemeColors = domain.ThemeColors
