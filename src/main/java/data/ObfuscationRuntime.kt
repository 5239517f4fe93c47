package data

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderRuntime = o.DecoderRuntime
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionRegistry = o.ReflectionRegistry
