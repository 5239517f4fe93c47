package app

// Names that the suspend lambdas of this package use for the tree's suspend-lambda base and for the flow operators
// that their state machines call.
typealias SuspendLambdaBase = o.CoroutineLambda
typealias CoroutineBlock = o.CoroutineLambda
typealias FlowCollection = FlowSupport
