/*
 * Builds the presenters for the instant payment screens, pairing each screen's view contract with
 * the shared InstantPaymentInteractor. Only the confirm presenter also takes a
 * ConfirmPaymentHelper. Each call creates a new presenter, so the module keeps no state between
 * calls.
 */
package ro.fenbeto.instantpayment.di.module

import core.ConfirmPaymentContract
import core.ConfirmPaymentHelper
import core.ConfirmPaymentPresenter
import core.EnterPaymentContract
import core.EnterPaymentPresenter
import core.InstantPaymentInteractor
import core.PaymentDetailsContract
import core.PaymentDetailsPresenter

class InstantPaymentModule {

    fun provideEnterPaymentPresenter(
        view: EnterPaymentContract.View,
        interactor: InstantPaymentInteractor
    ): EnterPaymentContract.Presenter = EnterPaymentPresenter(view, interactor)

    fun provideConfirmPaymentPresenter(
        view: ConfirmPaymentContract.View,
        interactor: InstantPaymentInteractor,
        helper: ConfirmPaymentHelper
    ): ConfirmPaymentContract.Presenter = ConfirmPaymentPresenter(view, interactor, helper)

    /**
     * The presenter is returned typed by its contract interface, so callers depend only on
     * PaymentDetailsContract.Presenter.
     */
    fun providePaymentDetailsPresenter(
        view: PaymentDetailsContract.View,
        interactor: InstantPaymentInteractor
    ): PaymentDetailsContract.Presenter {
        return PaymentDetailsPresenter(view, interactor)
    }
}
