package o

internal object IgnoredResultCallback : (String, Boolean) -> Unit {
    override fun invoke(value: String, flag: Boolean) {
        handle(value)
    }

    // The result is deliberately ignored.
    fun handle(value: String) {
    }
}
