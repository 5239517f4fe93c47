package common

/** The phone number helper types that the code names. */
interface PhoneNumberHelper {
    interface Holder
    interface Provider
}
