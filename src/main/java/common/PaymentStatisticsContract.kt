package common

/** The MVP contract of the payment statistics screen. */
interface PaymentStatisticsContract {
    interface Presenter
    interface View
}
