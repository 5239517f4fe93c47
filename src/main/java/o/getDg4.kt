package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class getDg4 {
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var read: Char = '\u0000'
    @JvmField var write: Char = '\u0000'
}
