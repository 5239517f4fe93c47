package shared

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias Sizes = o.Sizing
typealias TextStyles = domain.TextStyles
typealias ThemeColors = domain.ThemeColors
typealias ThemeLocals = app.ThemeLocals
typealias Palette = app.Palette
