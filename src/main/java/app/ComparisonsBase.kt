package app

/** Base of the comparison helpers ([ComparatorExtremes]); the helpers themselves stand in its subclasses. */
open class ComparisonsBase
