package o

/** The palette of the app theme, under the name that the screens of this package use. */
typealias ThemePalette = o.AppColors
