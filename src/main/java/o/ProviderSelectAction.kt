package o

internal class ProviderSelectAction(
    private val module: ActionGuard,
    private val outer: SupplierDetailsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // The guard runs the notifier, which then reports the confirmation event
        this.module.guard(ProviderSelectNotifier(this.outer))
    }
}
