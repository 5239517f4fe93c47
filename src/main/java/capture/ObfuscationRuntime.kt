package capture

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias BlockState = o.BlockState
typealias CharCursor = o.CharCursor
typealias CipherClassLoader = o.ReflectionCache
typealias CipherCursor = o.CipherCursor
typealias CipherMethods = o.CipherMethods
typealias CipherState = o.CipherState
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderState = o.DecoderState
typealias MethodCache = o.MethodCache
typealias PairCipherState = o.PairCipherState
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionRegistry = o.ReflectionRegistry
typealias NfcFailedScreenActions = o.NfcFailedScreenActions
