package domain

/** The events and effects of the op supplier details screen, as its view model and screen send them. */
object OpSupplierDetailsContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        data class AmountChanged(val amount: String) : Event()
        object CheckForNetwork : Event()
        object DismissDialog : Event()
        data class FieldValueChanged(val config: SupplierFieldConfig, val value: String) : Event()
        data class GetVisaSuaAmount(val value: Boolean) : Event()
        data class LoadSupplierDetails(val supplierId: String?) : Event()
        data class SelectItem(val item: Any?) : Event()
        object ShowDialog : Event()
    }
}
