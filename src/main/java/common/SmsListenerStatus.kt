package common

/** The sms listener status values that the code names. */
enum class SmsListenerStatus {
    HMS_NEEDS_SMS_PERMISSION
}
