package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ErrorHandlerhandleError11 {
    @JvmField var ActivityViewModelLazyKt: Int = 0
    @JvmField var IconCompatParcelizer: Char = '\u0000'
    @JvmField var RemoteActionCompatParcelizer: Int = 0
}
