package common

/** [shared.IndexCounter] under the name that these callers import. */
typealias IndexCounter = shared.IndexCounter
