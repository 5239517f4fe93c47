package runtime

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias IndexHolder = shared.IndexHolder
typealias LoopCounter = shared.LoopCounter
