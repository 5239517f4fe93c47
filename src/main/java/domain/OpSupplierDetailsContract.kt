package domain

/** The events and effects of the op supplier details screen, as its view model and screen send them. */
object OpSupplierDetailsContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object AmountChanged : Event()
        object CheckForNetwork : Event()
        object DismissDialog : Event()
        object FieldValueChanged : Event()
        object GetVisaSuaAmount : Event()
        data class LoadSupplierDetails(val supplierId: String?) : Event()
        object SelectItem : Event()
        object ShowDialog : Event()
    }
}
