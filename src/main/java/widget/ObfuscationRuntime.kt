package widget

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherCursor = o.CipherCursor
typealias ReflectionCache = o.ReflectionCache
