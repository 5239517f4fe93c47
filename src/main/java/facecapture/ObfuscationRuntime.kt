package facecapture

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias ClassResolver = o.ClassResolver
typealias DecodeCursor = o.DecodeCursor
