package screens

// Names of this package for classes of another package.
typealias ScreenFeature = shared.ScreenFeature
