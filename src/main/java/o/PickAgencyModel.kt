package o

/** The data model of the card delivery agency picker. */
open class PickAgencyModel
