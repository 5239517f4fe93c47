package o

/** A state that holds a count. */
interface CountState {

    /** The count now. */
    fun currentCount(): Int
}
