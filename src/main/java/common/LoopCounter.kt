package common

/** Loop state of the decode functions that create it: [shared.LoopCounter] under this name. */
typealias LoopCounter = shared.LoopCounter
