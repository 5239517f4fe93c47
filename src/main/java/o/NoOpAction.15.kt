package o

internal object NoOpAction : () -> Unit {
  override operator fun invoke() {}
}
