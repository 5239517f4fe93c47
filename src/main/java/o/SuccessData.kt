package o

/** The data model of the personal data update success screen. */
open class SuccessData
