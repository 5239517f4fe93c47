package common

/** The MVP contract of the payments turnover screen. */
interface PaymentsTurnoverContract {
    interface Presenter
    interface View
}
