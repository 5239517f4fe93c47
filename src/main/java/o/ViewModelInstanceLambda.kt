package o

internal object ViewModelInstanceLambda : Function1<PayloadHandler?, Unit> {
    override fun invoke(handler: PayloadHandler?) {
        // The handler is ignored.
    }
}
