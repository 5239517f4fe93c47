package o

// The cursor of the decode functions that create it is the runtime's common state holder.
typealias getCom = CipherState
