package common

/** The recurrence type types that the code names. */
sealed interface RecurrenceType {
    object Monthly : RecurrenceType
    object OneTime : RecurrenceType
    object Weekly : RecurrenceType
}
