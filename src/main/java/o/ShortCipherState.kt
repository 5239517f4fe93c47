package o

/** The decode state of the string decoders that name it so: [CipherState], as core's alias of the same name. */
typealias ShortCipherState = CipherState
