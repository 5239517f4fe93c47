package common

/** [app.HceCardProvider] under the name that these callers import. */
typealias HceCardProvider = app.HceCardProvider
