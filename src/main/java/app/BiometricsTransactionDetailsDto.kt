package app

/** An element of TransactionsHolder.transactions. Nothing in the app reads one of its fields, so it declares none. */
class BiometricsTransactionDetailsDto
