package app

/** Default action that does nothing. */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
