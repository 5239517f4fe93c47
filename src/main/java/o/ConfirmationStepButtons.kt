package o

/** Open base of [EnumerationIterator]; it adds no state or behaviour of its own. */
internal open class ConfirmationStepButtons
