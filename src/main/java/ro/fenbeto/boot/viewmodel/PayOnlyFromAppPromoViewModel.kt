/*
 * Marks the payment promo as shown when the view asks. Nothing is sent back to the view.
 */
package ro.fenbeto.boot.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.InjectConstructor
import domain.MarkPaymentPromoAsShownUseCase
import domain.PayOnlyFromAppPromoCallbacks
import domain.PayOnlyFromAppPromoView
import domain.ViewModelReader

class PayOnlyFromAppPromoViewModel @InjectConstructor constructor(

    private val markPaymentPromoAsShownUseCase: MarkPaymentPromoAsShownUseCase

) : DataModelViewModel<PayOnlyFromAppPromoView>(), PayOnlyFromAppPromoCallbacks {

    override fun markPaymentPromoAsShown() {
        // On completion, the use case result is ignored and ViewModelReader.read gets only this
        // view model.
        markPaymentPromoAsShownUseCase.execute(this) {
            ViewModelReader.read(this)
        }
    }
}
