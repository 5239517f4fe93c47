package o

internal object ComposeContentLambda : Function0<Unit> {
    override fun invoke() {}
}
