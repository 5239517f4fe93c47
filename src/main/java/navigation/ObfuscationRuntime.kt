package navigation

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias ReflectionRegistry = o.ReflectionRegistry
