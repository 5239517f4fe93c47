package o

object BooleanLambda : (Boolean) -> Unit {
    // Ignores the value.
    override fun invoke(value: Boolean) {
    }
}
