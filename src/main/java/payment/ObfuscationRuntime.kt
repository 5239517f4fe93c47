package payment

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias ReflectionRegistry = o.ReflectionRegistry
