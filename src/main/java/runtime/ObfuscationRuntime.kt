/*
 * Lets the files of package runtime use these type names without an import. Each alias resolves at
 * compile time to the declaration of the same name in package o, so both names denote one type and
 * values pass between them without conversion.
 */
package runtime

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias BlockCursor = o.BlockCursor
typealias CharCipherState = o.CharCipherState
typealias CharCursor = o.CharCursor
typealias CharDecodeState = o.CharDecodeState
typealias CharDecoderState = o.CharDecoderState
typealias CipherMethods = o.CipherMethods
typealias CipherState = o.CipherState
typealias DecodeBuffer = o.DecodeBuffer
typealias DecodeCursor = o.DecodeCursor
/**
 * An alias makes no class of its own: is checks, casts and reflection see the target type, never
 * the alias name.
 */
typealias DecodeState = o.DecodeState
typealias KeyedCipherState = o.KeyedCipherState
typealias KeyedDecoder = o.KeyedDecoder
typealias LongCipherState = o.LongCipherState
typealias MethodCache = o.MethodCache
typealias PairCipherState = o.PairCipherState
typealias ReflectCache = o.ReflectCache
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionHelper = o.ReflectionHelper
typealias ReflectionRegistry = o.ReflectionRegistry
typealias StreamCipherState = o.StreamCipherState
typealias StringCipherState = o.StringCipherState
typealias StringCipherSupport = o.StringCipherSupport
typealias StringDecodeState = o.StringDecodeState
typealias XorCipherState = o.XorCipherState
