package common

/** The data model of the overdraft increase-limit agreements screen: the address of the documents to sign. */
open class AgreementsView : AgreementsState()
