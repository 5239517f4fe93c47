package protection

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias CipherState = o.CipherState
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionRegistry = o.ReflectionRegistry
