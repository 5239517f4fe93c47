package domain

/** The obfuscated build's composable call routes, [o.ComposableDispatcher], under the name this package uses. */
typealias ComposableDispatcher = o.ComposableDispatcher
