package common

/** [app.ImageOptions] under the name that these callers import. */
typealias ImageOptions = app.ImageOptions
