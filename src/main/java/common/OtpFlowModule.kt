package common

/** The otp flow module that its callers take in; they call none of its members. */
interface OtpFlowModule
