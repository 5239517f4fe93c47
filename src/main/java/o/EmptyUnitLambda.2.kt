package o

internal object EmptyUnitLambda : Function0<Unit> {

    override fun invoke() {
    }
}
