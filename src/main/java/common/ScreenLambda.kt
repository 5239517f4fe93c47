package common

/** [app.ScreenLambda] under the name that these callers import. */
internal typealias ScreenLambda = app.ScreenLambda
