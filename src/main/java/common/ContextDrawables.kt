package common

/** Loads drawables from the app's resources: [DrawableLoader] under this name. */
typealias ContextDrawables = DrawableLoader
