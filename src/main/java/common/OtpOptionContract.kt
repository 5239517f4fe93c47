package common

/** The MVP contract of the otp option screen. */
interface OtpOptionContract {
    interface Presenter
    interface View
}
