package app

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
