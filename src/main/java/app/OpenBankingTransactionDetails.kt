package app

/** The transaction details of an open banking scope ([OpenBankingScopeDetails]). */
class OpenBankingTransactionDetails
