package o

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}
