package o

internal object NoOpAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
