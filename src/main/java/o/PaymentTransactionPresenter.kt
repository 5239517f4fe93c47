/*
 * Presenter that passes each PaymentTransactionModel unchanged to compatValue, which it inherits
 * from BasePresenter, without adding any logic of its own.
 */
package o

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

class PaymentTransactionPresenter @InjectConstructor constructor(
    view: PaymentTransactionContract.View,
    interactor: PaymentTransactionInteractor
) : BasePresenter<PaymentTransactionContract.View, PaymentTransactionInteractor>(
    view,
    interactor
), PaymentTransactionContract.Presenter {
    override fun onPaymentTransaction(model: PaymentTransactionModel) {
        compatValue.showPaymentTransaction(model)
    }
}
