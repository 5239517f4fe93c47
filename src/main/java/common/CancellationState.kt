package common

/** The data model of the transaction cancellation screen. */
open class CancellationState
