/*
 * Gives this package short names for types declared elsewhere, so its files can use them without
 * imports. Each alias is only a second name for the same type, so a value passes between the two
 * names with no conversion.
 */
package ui

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias BlockDecodeState = o.BlockDecodeState
typealias ByteCipherState = o.ByteCipherState
typealias ByteCursor = o.ByteCursor
typealias CharCipherCursor = o.CharCipherCursor
typealias CharCursor = o.CharCursor
typealias CharDecodeState = o.CharDecodeState
typealias CipherCursor = o.CipherCursor
typealias CipherMethods = o.CipherMethods
typealias CipherState = o.CipherState
typealias DecodeBuffer = o.DecodeBuffer
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderRegistry = o.DecoderRegistry
typealias DecoderRuntime = o.DecoderRuntime
typealias DecoderState = o.DecoderState
typealias DecryptState = o.DecryptState
/**
 * Unlike the other aliases, this one points into the app package rather than package o.
 */
typealias IndexCursor = app.IndexCursor
typealias IndexDecodeState = o.IndexDecodeState
typealias IndexedDecodeState = o.IndexedDecodeState
typealias KeyedCipherState = o.KeyedCipherState
typealias KeyedDecodeState = o.KeyedDecodeState
typealias LongCipherState = o.LongCipherState
typealias LongDecodeState = o.LongDecodeState
typealias MethodCache = o.MethodCache
typealias PairCipherState = o.PairCipherState
typealias PairDecodeState = o.PairDecodeState
typealias ReflectCache = o.ReflectCache
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionRegistry = o.ReflectionRegistry
typealias ShortDecodeState = o.ShortDecodeState
typealias StreamCursor = o.StreamCursor
/**
 * MRTDData and DecodeState name one and the same type, so either can be passed where the other is
 * expected.
 */
typealias MRTDData = o.DecodeState
