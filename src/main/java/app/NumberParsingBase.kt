package app

/** The JVM-side parsing helpers (double and big decimal) that [NumberParsing] builds on. */
typealias NumberParsingBase = o.NumberParsing

/** Digit reading used by the parsers of this package. */
typealias CharDigits = shared.CharDigits
