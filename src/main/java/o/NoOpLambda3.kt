package o

private object NoOpLambda3 : () -> Unit {
    override fun invoke() {
    }
}
