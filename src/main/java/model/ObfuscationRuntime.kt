/*
 * Gives this package's files local names for types in package o, so they need no imports; each
 * alias is that same type, under the same simple name.
 */
package model

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias BlockCipherState = o.BlockCipherState
typealias BlockCursor = o.BlockCursor
typealias BlockState = o.BlockState
typealias ByteCipherState = o.ByteCipherState
typealias CharCipherState = o.CharCipherState
typealias CharCursor = o.CharCursor
typealias CipherState = o.CipherState
typealias DecodeCursor = o.DecodeCursor
typealias DecodeState = o.DecodeState
typealias DecoderState = o.DecoderState
typealias LongCursor = o.LongCursor
typealias MethodCache = o.MethodCache
typealias PairCursor = o.PairCursor
/**
 * CipherRegistry, LookupCache and ReflectRegistry in this package name this same type.
 */
typealias ReflectionCache = o.ReflectionCache
typealias RotationCursor = o.RotationCursor
typealias ShiftCursor = o.ShiftCursor
typealias StreamCursor = o.StreamCursor
typealias TableCursor = o.TableCursor
typealias XorCipherState = o.XorCipherState
