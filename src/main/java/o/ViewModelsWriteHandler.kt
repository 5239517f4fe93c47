package o

// Rethrows the cause of the cancellation.
internal object ViewModelsWriteHandler : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        throw cause
    }
}
