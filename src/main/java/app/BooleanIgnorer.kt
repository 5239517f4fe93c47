package app

/** Default callback that ignores the value it receives. */
internal object BooleanIgnorer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
