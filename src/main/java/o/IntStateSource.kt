package o

/** A source of an int state that its readers read. */
interface IntStateSource {

    /** The value now, or null when none is set. */
    fun currentValue(): Int?
}
