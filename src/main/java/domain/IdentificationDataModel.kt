package domain

/** The data model of the credit card limit increase identification screen. */
open class IdentificationDataModel
