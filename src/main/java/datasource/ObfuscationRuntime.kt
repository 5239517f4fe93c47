package datasource

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias ReflectionCache = o.ReflectionCache
