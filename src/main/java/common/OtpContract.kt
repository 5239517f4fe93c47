package common

/** The MVP contract of the otp screen. */
interface OtpContract {
    interface OtpEffect
    interface OtpEvent
    interface Presenter
    interface View
}
