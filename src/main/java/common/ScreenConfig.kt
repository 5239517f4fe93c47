package common

/** [core.ScreenConfig] under the name that these callers import. */
typealias ScreenConfig = core.ScreenConfig
