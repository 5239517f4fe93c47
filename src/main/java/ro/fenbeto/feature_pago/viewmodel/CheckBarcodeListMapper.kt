package ro.fenbeto.feature_pago.viewmodel

import domain.OpSupplierDetailsState
import domain.Resource

/**
 * Maps the new barcode list, without duplicates, to the [OpSupplierDetailsState]
 * */
internal class CheckBarcodeListMapper(
    private val newBarcodesList: List<String>
) : (OpSupplierDetailsState) -> OpSupplierDetailsState {

    /**
     * Replaces the previous barcode list rather than merging with it. Duplicates are dropped and
     * the first occurrence order is kept, e.g. ["A", "B", "A"] becomes ["A", "B"].
     */
    override operator fun invoke(inputState: OpSupplierDetailsState) = inputState.copy(
        availableDocumentBarcodes = Resource(
            value = newBarcodesList.distinct()
        )
    )
}
