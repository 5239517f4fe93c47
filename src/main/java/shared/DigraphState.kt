package shared

/** Loop state of the digraph decode functions that create it: the pair decode state [CharPairState] under this name. */
typealias DigraphState = CharPairState
