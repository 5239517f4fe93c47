package transactions

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecodeStateA = o.DecodeStateA
typealias DecodeStateB = o.DecodeStateB
typealias ReflectionCache = o.ReflectionCache
