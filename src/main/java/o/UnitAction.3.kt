package o

/**
 * Single shared instance; calling it any number of times has no effect.
 */
internal object UnitAction : () -> Unit {
  override fun invoke() = Unit
}
