package o

internal object NumberIgnoringLambda : (Number) -> Unit {

  // The number is accepted and discarded.
  override fun invoke(value: Number) {
  }
}
