package domain

/** The op supplier details state: the fields that its view model sets and its screen reads. */
data class OpSupplierDetailsState(
    val isLoading: Boolean = false,
    val supplierDetails: Any? = null,
    val barcodeList: Any? = null,
    val amount: Any? = null,
    val isBelowMinimum: Boolean = false,
    val isAboveMaximum: Boolean = false,
    val hasNetworkConnection: Boolean = false,
    val isDialogVisible: Boolean = false,
    val selectedItem: Any? = null,
    val visaSuaAmount: Any? = null,
    val isHistoricalInquiriesFlow: Any? = null,
    val selectedBarcode: Any? = null,
    val selectedAccount: Any? = null,
    val supplier: Any? = null,
    /** Whether the last action failed; cleared when the user dismisses the error. */
    val error: Resource<Boolean> = Resource(false),
    /** Whether the user is picking documents from the list. */
    val isInSelectionMode: Resource<Boolean> = Resource(false),
    /** The barcodes of the documents that can be paid, without duplicates. */
    val availableDocumentBarcodes: Resource<List<String>> = Resource(emptyList()),
) : shared.ViewState
