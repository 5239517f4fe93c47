package o

/** The palette reads and colours of the app theme, under the name that the screens of this package use. */
typealias ThemeColors = domain.ThemeColors
