package o

internal class OpenDetailsAction(
    private val outer: SupplierDetailsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        this.outer.eventHandler().invoke(SupplierDetailsContract.Event.OpenDetails.INSTANCE)
    }
}
