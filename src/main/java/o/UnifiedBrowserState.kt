package o

/** The string-decoding state (index and key schedule) that this package holds as [CipherState]. */
typealias UnifiedBrowserState = CipherState
