package o

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() { }
}
