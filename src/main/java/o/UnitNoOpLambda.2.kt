package o

internal object UnitNoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
