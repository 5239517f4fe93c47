package o

/** The data model of the credit card identification screen. */
open class IdentificationData
