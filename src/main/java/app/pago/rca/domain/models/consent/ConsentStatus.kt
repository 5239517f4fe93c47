package app.pago.rca.domain.models.consent

/** The user's answer to the consent on the RCA data: given, refused, not asked, or not yet given (new or old users). */
enum class ConsentStatus {
    ACCEPTED,
    REJECTED,
    DISABLED,
    UNDECIDED_NEW,
    UNDECIDED_OLD,
}
