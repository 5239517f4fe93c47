package common

/** The MVP contract of the phone screen. */
interface PhoneContract {
    interface Presenter
    interface View
}
