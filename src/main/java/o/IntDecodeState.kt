package o

/** The string-decoding state (index, key, left/right halves, key schedule steps) that this package holds as [CipherState]. */
typealias IntDecodeState = CipherState
