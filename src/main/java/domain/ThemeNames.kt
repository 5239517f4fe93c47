package domain

// Names of the app theme (colours, text styles, sizes) that the files of this package use without an import,
// for the declarations that stand under them in another package of the tree.
typealias AppColors = o.AppColors
typealias AppTextStyles = domain.TextStyles
typealias AppTypography = domain.TextStyles
typealias Sizing = o.Sizing
typealias Palette = app.Palette
typealias ColorValues = o.ColorValues
