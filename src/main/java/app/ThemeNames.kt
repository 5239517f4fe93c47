package app

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias AppColors = o.AppColors
typealias AppTextStyles = domain.TextStyles
typealias AppThemeColors = domain.ThemeColors
typealias AppTypography = domain.TextStyles
typealias Sizes = o.Sizing
typealias Sizing = o.Sizing
typealias ThemeAccess = domain.ThemeColors
typealias ThemeDefaults = o.ThemeDefaults
typealias ThemePalette = o.AppColors
typealias ColorValues = o.ColorValues
