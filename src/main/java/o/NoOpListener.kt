package o

internal object NoOpListener : () -> Unit {
  override operator fun invoke() {}
}
