package o

/** The text styles of the app theme, under the name that the screens of this package use. */
typealias TextStyles = domain.TextStyles
