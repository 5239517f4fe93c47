package o

internal object ComposeContentNoOp : Function0<Unit> {
    override fun invoke() {}
}
