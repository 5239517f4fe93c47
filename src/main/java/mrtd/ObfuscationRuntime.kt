package mrtd

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CipherState = o.CipherState
typealias PairCursor = o.PairCursor
typealias ReflectionCache = o.ReflectionCache
typealias MRTDData = o.CipherState
