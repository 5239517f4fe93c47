package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ErrorHandlerhandleError21 {
    @JvmField var ActivityViewModelLazyKt: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var read: Int = 0
}
