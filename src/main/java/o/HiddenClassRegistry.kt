package o

/** The cache of reflected members and class look-ups of the obfuscated code under the name that some callers use. */
typealias HiddenClassRegistry = DecoderRegistry
