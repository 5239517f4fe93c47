/*
 * Marks the promo screen as shown by running one use case without params and, when its callback
 * fires, calling refreshUiState without reading the result.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.MarkPromoScreenAsShownUseCase
import common.PagoPromoActions
import common.PagoPromoDataModel
import common.refreshUiState
import o.CapturePresenterstartLivenessProcessing2

class PagoPromoViewModel
@CapturePresenterstartLivenessProcessing2 constructor(
    private val markPromoScreenAsShownUseCase: MarkPromoScreenAsShownUseCase
) : DataModelViewModel<PagoPromoDataModel>(), PagoPromoActions {

    override fun markPromoAsShown() {
        markPromoScreenAsShownUseCase.process(this) {
            refreshUiState()
        }
    }
}
