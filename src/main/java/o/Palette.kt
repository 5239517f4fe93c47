package o

/** Colours of the app theme's light palette, under the name that the screens of this package use. */
typealias Palette = app.Palette
