package app

/**
 * The base of the Compose screens under the name that the screens of this package extend (`: Screen()`, 22 files):
 * the tree's [shared.ComposeScreen], with its `Content()`, `options()` and `traits()`.
 */
typealias Screen = shared.ComposeScreen
