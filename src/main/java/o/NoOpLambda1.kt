package o

private object NoOpLambda1 : () -> Unit {
    override fun invoke() {
    }
}
