package shared

/** Drops the blanks of an input: [InputNormalizer] under this name. */
typealias InputFormatter = InputNormalizer
