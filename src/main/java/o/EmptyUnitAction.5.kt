package o

internal object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {
        return
    }
}
