package o

/** The data model of the credit card ID capture instructions screen. */
open class IdConsentHandler : CaptureResultHandler()
