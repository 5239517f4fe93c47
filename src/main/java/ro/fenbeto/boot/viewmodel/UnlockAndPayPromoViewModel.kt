/*
 * Marks the payment promo as shown through the same use case type that the pay-only promo view
 * model injects. Nothing is sent back to the view.
 */
package ro.fenbeto.boot.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.InjectConstructor
import domain.MarkPaymentPromoAsShownUseCase
import domain.UnlockAndPayPromoCallbacks
import domain.UnlockAndPayPromoView
import domain.ViewModelReader

class UnlockAndPayPromoViewModel @InjectConstructor constructor(

    private val markPaymentPromoAsShownUseCase: MarkPaymentPromoAsShownUseCase

) : DataModelViewModel<UnlockAndPayPromoView>(), UnlockAndPayPromoCallbacks {

    override fun markPaymentPromoAsShown() {
        // The completion lambda ignores any result and calls ViewModelReader.read with this view
        // model alone.
        markPaymentPromoAsShownUseCase.execute(this) {
            ViewModelReader.read(this)
        }
    }
}
