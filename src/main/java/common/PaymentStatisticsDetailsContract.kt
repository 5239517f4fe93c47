package common

/** The MVP contract of the payment statistics details screen. */
interface PaymentStatisticsDetailsContract {
    interface Presenter
    interface View
}
