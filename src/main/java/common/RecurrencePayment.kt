package common

/** The recurrence payment that its callers hand on; they read none of its members. */
class RecurrencePayment
