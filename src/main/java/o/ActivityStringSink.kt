package o

object ActivityStringSink : Function1<String, Unit> {
  override fun invoke(value: String) {
    // Ignores the value
  }
}
