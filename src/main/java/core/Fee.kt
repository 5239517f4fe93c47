package core

/** One fee of a [FeeList]. */
class Fee
