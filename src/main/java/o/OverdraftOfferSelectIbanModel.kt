package o

/** The data model of the overdraft offer IBAN picker. */
open class OverdraftOfferSelectIbanModel
