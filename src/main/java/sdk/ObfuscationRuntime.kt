/*
 * Lets the files of package sdk use these type names without an import. Each alias resolves at
 * compile time to the declaration it names in package o.
 */
package sdk

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias CharCursor = o.CharCursor
typealias CipherCursor = o.CipherCursor
typealias CipherState = o.CipherState
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderCache = o.DecoderCache
typealias DecoderRuntime = o.DecoderRuntime
typealias DecoderState = o.DecoderState
typealias DecryptState = o.DecryptState
typealias PairCipherState = o.PairCipherState
typealias ReflectCache = o.ReflectCache
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionRegistry = o.ReflectionRegistry
typealias ReflectionSupport = o.ReflectionSupport
typealias StreamCipherState = o.StreamCipherState
/**
 * This alias and MRTDData below are other names for o.CharCursor, the same type as CharCursor
 * above, so values pass between all three without a cast, and functions overloaded only on these
 * names clash.
 */
typealias KeyStreamState = o.CharCursor
typealias MRTDData = o.CharCursor
