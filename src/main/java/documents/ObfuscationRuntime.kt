package documents

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias ReflectionCache = o.ReflectionCache
