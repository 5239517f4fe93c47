package o

// Callback that does nothing
internal object EmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
