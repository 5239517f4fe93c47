package o

// The composable-lambda factory (o.ComposableLambdaFactory) under the name the decompiled lambda files of this package use.
typealias LambdaFactory = ComposableLambdaFactory
