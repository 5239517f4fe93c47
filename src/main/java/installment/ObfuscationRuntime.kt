package installment

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockState = o.BlockState
typealias ReflectionCache = o.ReflectionCache
