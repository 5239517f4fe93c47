package domain

/** Compose's composable-lambda factory, [o.ComposableLambdaFactory], under the name the selfie capture singletons use. */
typealias ComposeLambdas = o.ComposableLambdaFactory
