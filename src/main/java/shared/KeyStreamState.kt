package shared

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyStreamState {
    @JvmField var index: Int = 0
    @JvmField var nextKey: Char = '\u0000'
}
