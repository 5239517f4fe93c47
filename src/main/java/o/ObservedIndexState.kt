package o

/** The observed state of a selected index, as derived states compare it. */
interface ObservedIndexState {

    /** The index that the state holds now. */
    fun onEvent(): Int
}
