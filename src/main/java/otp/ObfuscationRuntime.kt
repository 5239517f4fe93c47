package otp

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CharDecodeCursor = o.CharDecodeCursor
typealias LongDecodeCursor = o.LongDecodeCursor
