package o

// Ignores the given value.
internal object NonNullStringReceiver : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
