package o

internal object NumberSinkLambda : (Number) -> Unit {
    // Ignores the value.
    override fun invoke(arg: Number) {
    }
}
