package app

/** Compose's composable-lambda factory under the name some singletons of this package use. */
typealias ComposeLambdaFactory = o.ComposableLambdaFactory
