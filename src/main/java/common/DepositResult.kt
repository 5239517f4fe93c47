package common

/** Outcome of creating a deposit, as the confirmation screen receives it; the screen reads none of its members. */
class DepositResult
