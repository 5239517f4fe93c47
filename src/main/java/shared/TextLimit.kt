package shared

/** Cuts an input text to the length that its field allows: [TextLimiter] under this name. */
typealias TextLimit = TextLimiter
