package validation

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias MethodCache = o.MethodCache
typealias ReflectionCache = o.ReflectionCache
