package app

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
