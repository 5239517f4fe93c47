package shared

/** Which flow a confirmation-with-success screen confirms. */
enum class ConfirmationKind {
    SALARY_PORTING,
    TRAVEL_PAYMEMT,
}
