package app

/** A limit of TransactionLimits; it is built with no values and no caller reads a member of it. */
class NumberLimit
