package o

internal object NoOpCallback : () -> Unit {
  override operator fun invoke() {}
}
