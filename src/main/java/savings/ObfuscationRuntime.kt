package savings

// The obfuscation runtime of this code stands in its home package; these names point there.
typealias CharCursor = o.CharCursor
typealias DecodeCursor = o.DecodeCursor
