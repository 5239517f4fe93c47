package core

import o.OtpCode

/** The one-time code that the user typed, to verify with the bank. */
data class VerifyOtpRequest(val otp: OtpCode)
