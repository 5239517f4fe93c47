package domain

/** The op supplier details state: the fields that its view model sets and its screen reads. */
data class OpSupplierDetailsState(
    val isLoading: Boolean = false,
    val supplierDetails: SupplierDetails? = null,
    val barcodeList: List<String>? = null,
    val amount: String = "",
    val isBelowMinimum: Boolean = false,
    val isAboveMaximum: Boolean = false,
    val hasNetworkConnection: Boolean = false,
    val isDialogVisible: Boolean = false,
    val selectedItem: Any? = null,
    val visaSuaAmount: Any? = null,
    val isHistoricalInquiriesFlow: Boolean = false,
    val selectedBarcode: String? = null,
    val selectedAccount: android.os.Parcelable? = null,
    val supplier: ro.fenbeto.feature_pago.model.OpSupplierModel? = null,
    /** Whether the last action failed; cleared when the user dismisses the error. */
    val error: Resource<Boolean> = Resource(false),
    /** Whether the user is picking documents from the list. */
    val isInSelectionMode: Resource<Boolean> = Resource(false),
    /** The barcodes of the documents that can be paid, without duplicates. */
    val availableDocumentBarcodes: Resource<List<String>> = Resource(emptyList()),
) : shared.ViewState {
    companion object {
        /**
         * Call route of the obfuscated build (the view model reads the supplier details through it): the target
         * method is named only by these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
