package o

/** Marks the credit card ID capture instructions view model; it adds no members. */
interface ConsentKeyStep
