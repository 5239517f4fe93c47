package carousel

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipher = app.BlockCipher
typealias ReflectionRegistry = o.ReflectionRegistry
