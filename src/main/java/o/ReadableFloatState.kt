package o

/** A float value that can be read. */
interface ReadableFloatState {
    val value: Float
}
