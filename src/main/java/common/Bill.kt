package common

/** A bill of a Pago provider, as the provider screens list them. */
class Bill
