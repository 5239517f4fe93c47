package enrollment

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecodeState = o.DecodeState
typealias ReflectionCache = o.ReflectionCache
