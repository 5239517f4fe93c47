package o

/** The keys of the app theme, under the name that the screens of this package use. */
typealias ThemeKeys = app.ThemeKeys
