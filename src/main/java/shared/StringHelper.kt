package shared

/** Replaces every occurrence of one piece of text by another. */
typealias StringHelper = TextReplacer
