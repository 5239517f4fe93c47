package ui

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias AppColors = o.AppColors
typealias AppTextStyles = domain.TextStyles
typealias AppTypography = domain.TextStyles
typealias Sizes = o.Sizing
typealias Sizing = o.Sizing
typealias ThemeDefaults = o.ThemeDefaults
typealias ThemeLocals = app.ThemeLocals
typealias ThemePalette = o.AppColors
typealias Palette = app.Palette
typealias ColorValues = o.ColorValues
typealias Spacing = o.Spacing
