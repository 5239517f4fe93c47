package app

/** The recurrence of a term deposit, as a [TermDepositRequest] sends it. */
class Recurrence
