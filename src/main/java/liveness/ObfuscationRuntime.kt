package liveness

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecodeCursor = o.DecodeCursor
typealias ReflectionCache = o.ReflectionCache
