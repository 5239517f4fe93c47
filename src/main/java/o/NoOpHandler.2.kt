package o

internal object NoOpHandler : () -> Unit {
  override operator fun invoke() {}
}
