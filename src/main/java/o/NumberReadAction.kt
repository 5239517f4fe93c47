package o

// Callback that accepts a number and does nothing with it
internal object NumberReadAction : (Any) -> Unit {
    /**
     * Throws ClassCastException for a non-Number argument; otherwise has no effect.
     */
    override fun invoke(number: Any) {
        number as Number
    }
}
