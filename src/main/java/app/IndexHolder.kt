package app

/** Loop state of the decode functions that create it: [shared.IndexHolder] under this name. */
typealias IndexHolder = shared.IndexHolder
