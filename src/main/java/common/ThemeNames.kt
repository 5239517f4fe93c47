package common

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias AppColors = o.AppColors
typealias AppTypography = domain.TextStyles
typealias TextStyles = domain.TextStyles
typealias ThemeColors = domain.ThemeColors
typealias ThemeKeys = app.ThemeKeys
typealias ThemeLocals = app.ThemeLocals
typealias ThemePalette = o.AppColors
