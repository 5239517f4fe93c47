package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StepCursor {
    @JvmField var index: Int = 0
}
