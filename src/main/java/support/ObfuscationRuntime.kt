/*
 * Gives support-package names to types declared in packages o, app and common, so code here can
 * use them unqualified; each alias is the very same type as its target, so values pass between the
 * two names without conversion.
 */
package support

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias ByteDecodeState = o.ByteDecodeState
typealias CharCipherState = o.CharCipherState
typealias CharDecodeState = o.CharDecodeState
typealias CipherCursor = o.CipherCursor
typealias CipherRuntime = o.CipherRuntime
typealias CipherState = o.CipherState
typealias ClassResolver = o.ClassResolver
typealias DecodeBuffer = o.DecodeBuffer
typealias DecodeCounter = o.DecodeCounter
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderCursor = o.DecoderCursor
typealias DecoderRuntime = o.DecoderRuntime
typealias DecoderState = o.DecoderState
/**
 * Unlike the others, IndexCursor and KeyState point to types in app and common; moving a target
 * type means updating its alias here.
 */
typealias IndexCursor = app.IndexCursor
typealias KeyCursor = o.KeyCursor
typealias KeyState = common.KeyState
typealias LongCipherState = o.LongCipherState
typealias LongDecodeState = o.LongDecodeState
typealias MethodCache = o.MethodCache
typealias MixDecoderState = o.MixDecoderState
typealias PairCipherCursor = o.PairCipherCursor
typealias PairCipherState = o.PairCipherState
/**
 * DynamicLoader names the same type, so the two aliases are interchangeable.
 */
typealias ReflectionCache = o.ReflectionCache
typealias ReflectionHelper = o.ReflectionHelper
typealias ReflectionLoader = o.ReflectionLoader
typealias ReflectionRegistry = o.ReflectionRegistry
typealias ReflectiveAccess = o.ReflectiveAccess
typealias ReflectiveLookup = o.ReflectiveLookup
typealias StreamCipherCursor = o.StreamCipherCursor
typealias StringDecodeState = o.StringDecodeState
typealias StringDecoderState = o.StringDecoderState
typealias TableDecoderState = o.TableDecoderState
