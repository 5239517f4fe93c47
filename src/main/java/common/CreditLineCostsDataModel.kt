package common

/** The data model of the credit line costs screen. */
open class CreditLineCostsDataModel
