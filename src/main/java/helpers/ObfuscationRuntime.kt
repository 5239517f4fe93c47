package helpers

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecryptCursor = o.DecryptCursor
typealias ReflectionCache = o.ReflectionCache
