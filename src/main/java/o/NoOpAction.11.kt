package o

// Action that does nothing.
object NoOpAction: Function0<Unit> {
    override fun invoke() {
    }
}
