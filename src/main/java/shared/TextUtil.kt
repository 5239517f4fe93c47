package shared

/** Replaces every occurrence of one piece of text by another: [TextReplacer] under this name. */
typealias TextUtil = TextReplacer
