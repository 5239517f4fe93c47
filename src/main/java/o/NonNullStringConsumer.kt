package o

// Ignores the given value.
internal object NonNullStringConsumer : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
