package domain

/**
 * Stateless singleton; invoking it does nothing and returns Unit.
 */
internal object NoOpAction : Function0<Unit> {
  override operator fun invoke() {}
}
