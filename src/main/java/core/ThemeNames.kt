package core

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias AppColors = o.AppColors
typealias AppTypography = domain.TextStyles
typealias Sizes = o.Sizing
typealias ThemeColors = domain.ThemeColors
typealias ThemeKeys = app.ThemeKeys
typealias ThemePalette = o.AppColors
