package shared

import java.math.BigDecimal

/** The contributions to the private pension of an application: whether the answer is valid, and the balance. */
data class PensionContributions(
    val isValid: Boolean,
    val balance: BigDecimal?,
)
