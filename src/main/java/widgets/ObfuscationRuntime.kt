package widgets

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecoderRuntime = o.DecoderRuntime
typealias DecoderState = o.DecoderState
