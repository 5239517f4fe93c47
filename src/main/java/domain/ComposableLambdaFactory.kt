package domain

/** Compose's composable-lambda factory, [o.ComposableLambdaFactory], under the name the singletons of this package use. */
typealias ComposableLambdaFactory = o.ComposableLambdaFactory
