package o

/** The string-mixing state (index, mixed output char) that this package holds as [CipherState]. */
typealias MixState = CipherState
