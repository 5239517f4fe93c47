package ui

// The composable-lambda factory (o.ComposableLambdaFactory) under the name the decompiled lambda files of this package use.
typealias LambdaFactory = o.ComposableLambdaFactory
