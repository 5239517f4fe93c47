package onboarding

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias DecodeCache = o.DecodeCache
typealias DecodeStateA = o.DecodeStateA
typealias DecodeStateB = o.DecodeStateB
typealias DecoderRegistry = o.DecoderRegistry
typealias DecryptState = o.DecryptState
typealias MethodCache = o.MethodCache
typealias PairCipherState = o.PairCipherState
typealias ReflectionCache = o.ReflectionCache
