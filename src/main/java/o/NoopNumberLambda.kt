package o

object NoopNumberLambda : (Number) -> Unit {
    // Ignores the value.
    override fun invoke(value: Number) {
    }
}
