package o

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
