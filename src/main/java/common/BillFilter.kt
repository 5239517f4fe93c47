package common

/** A filter of the bills of a Pago provider, as the bill screens pass it to their requests. */
class BillFilter
