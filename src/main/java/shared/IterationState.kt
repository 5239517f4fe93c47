package shared

/** State of the decode functions that create it: a plain holder of the index they advance. */
class IterationState {
    @JvmField var index: Int = 0
}
