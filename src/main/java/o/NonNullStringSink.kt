package o

// Ignores the given value.
internal object NonNullStringSink : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
