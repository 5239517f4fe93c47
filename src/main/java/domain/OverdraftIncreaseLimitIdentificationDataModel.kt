package domain

/** The data model of the overdraft increase limit identification screen. */
open class OverdraftIncreaseLimitIdentificationDataModel
