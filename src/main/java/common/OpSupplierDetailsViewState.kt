package common

import shared.ViewState

/** State of the op supplier details view screen. */
data class OpSupplierDetailsViewState(
    val availableIds: Any? = null,
    val barcodes: Any? = null,
    val updatedDocumentResult: Any? = null,
    val openBarcodeSelection: Any? = null,
    val openDocumentResultSelection: Any? = null,
    val selectedDocumentResult: Any? = null,
    val isLoading: StateValue<Boolean> = StateValue(false),
    val supplierDetails: Any? = null,
    val barcodeList: Any? = null,
    val amount: Any? = null,
    val inputState: Any? = null,
    val fields: Any? = null,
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
) : ViewState
