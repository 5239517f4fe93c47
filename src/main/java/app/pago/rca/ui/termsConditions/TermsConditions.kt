package app.pago.rca.ui.termsConditions

/** The terms that the terms screen can show: those of the car insurance, the privacy policy, those of the offers. */
enum class TermsConditions {
    RCA,
    PRIVACY,
    OFFERS,
}
