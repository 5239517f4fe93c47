package common

/** Loop state of the pair decode functions: [shared.CharPairState] under this name. */
typealias CharPairState = shared.CharPairState
