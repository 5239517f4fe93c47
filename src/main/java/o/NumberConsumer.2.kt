package o

internal object NumberConsumer : (Any) -> Unit {
    override operator fun invoke(p1: Any) {
        // This is only a type check. A non-number throws ClassCastException, and the cast result
        // is discarded.
        p1 as Number
    }
}
