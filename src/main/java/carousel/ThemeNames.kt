package carousel

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias ThemeAccess = domain.ThemeColors
typealias ThemeColors = domain.ThemeColors
typealias ThemeDefaults = o.ThemeDefaults
