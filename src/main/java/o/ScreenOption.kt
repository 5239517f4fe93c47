package o

/** The options of a screen, under the name that the files of this package use without an import. */
typealias ScreenOption = shared.ScreenOption
