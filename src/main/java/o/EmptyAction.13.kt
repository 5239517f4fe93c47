package o

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
