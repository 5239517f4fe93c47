package o

/** A float value that can be read and set. */
interface MutableFloatState : ReadableFloatState {
    override var value: Float
}
