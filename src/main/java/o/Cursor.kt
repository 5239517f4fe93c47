package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class Cursor {
    @JvmField var decrypt: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var write: Int = 0
}
