package util

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CharCipherState = o.CharCipherState
typealias CipherRuntime = o.CipherRuntime
typealias CipherState = o.CipherState
typealias DecryptState = o.DecryptState
typealias PairCipherState = o.PairCipherState
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionHelper = o.ReflectionHelper
typealias CharState = o.CharCursor
