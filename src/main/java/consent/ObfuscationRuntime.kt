package consent

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CharCursor = o.CharCursor
typealias DecodeRegistry = o.DecodeRegistry
typealias DecodeState = o.DecodeState
typealias ReflectionCache = o.ReflectionCache
