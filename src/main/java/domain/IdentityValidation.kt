package domain

/** An identity validation that was started: [validationId] names it in the later matching calls (empty while none runs). */
data class IdentityValidation(val validationId: String)
