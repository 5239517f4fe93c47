package o

/**
 * Supplies the [HostViewModel.Factory] used to create the activity's view model.
 *
 * @property factory The factory returned on every call.
 */
internal class ViewModelFactorySupplier(
  private val factory: HostViewModel.Factory
) : () -> HostViewModel.Factory {
  /**
   * Returns the same factory instance on every call; nothing is built per call.
   */
  override fun invoke(): HostViewModel.Factory = factory
}
