package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeWithKeyState {
    @JvmField var index: Int = 0
    @JvmField var keyChar: Int = 0
    @JvmField var mixedChar: Char = '\u0000'
}
