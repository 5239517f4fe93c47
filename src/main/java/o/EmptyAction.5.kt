package o

internal object EmptyAction : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
