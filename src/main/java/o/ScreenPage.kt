package o

/** The page type of the screens, under the name that the files of this package use without an import. */
typealias ScreenPage = app.ScreenPage
