package app

/** The base of the data models of the open banking transactions screens. */
open class TransactionsDataModel
