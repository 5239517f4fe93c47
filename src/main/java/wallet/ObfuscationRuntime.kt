package wallet

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CharCipherState = o.CharCipherState
typealias LongCipherState = o.LongCipherState
