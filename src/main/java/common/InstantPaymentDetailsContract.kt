package common

/** Events and effects of the instant payment details screen. */
interface InstantPaymentDetailsContract {
    interface InstantPaymentDetailsPresenter
    interface InstantPaymentDetailsView
}
