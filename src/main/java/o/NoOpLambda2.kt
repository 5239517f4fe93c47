package o

private object NoOpLambda2 : () -> Unit {
    override fun invoke() {
    }
}
