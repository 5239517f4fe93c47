package core

/** The consents that the app stores once the client gave them. */
enum class ConsentKey {
    /** The client accepted the terms and conditions of the identity verification (onfido). */
    ONFIDO_TNC_ACCEPTED,
}
