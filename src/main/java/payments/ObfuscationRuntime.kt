package payments

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias IndexCursor = app.IndexCursor
typealias IndexDecodeState = o.IndexDecodeState
typealias LongCursor = o.LongCursor
typealias MethodCache = o.MethodCache
typealias PairCursor = o.PairCursor
typealias PairDecodeState = o.PairDecodeState
