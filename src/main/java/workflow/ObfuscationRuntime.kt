package workflow

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias DecodeMethods = o.DecodeMethods
typealias DecodeState = o.DecodeState
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionSupport = o.ReflectionSupport
