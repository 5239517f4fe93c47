package o

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
