package o

/**
 * Action that does nothing.
 */
internal object LifecycleAction : () -> Unit {
  override fun invoke() {
  }
}
