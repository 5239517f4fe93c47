package o

/**
 * Single shared instance; invoking it has no effect and returns Unit.
 */
internal object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
