package common

/** The MVP contract of the payment stats screen. */
interface PaymentStatsContract {
    interface Presenter
    interface View
}
