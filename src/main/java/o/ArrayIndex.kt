package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ArrayIndex {
    @JvmField var index: Int = 0
}
