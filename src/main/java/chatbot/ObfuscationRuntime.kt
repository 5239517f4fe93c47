package chatbot

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias DecoderState = o.DecoderState
typealias StreamDecoderState = o.StreamDecoderState
