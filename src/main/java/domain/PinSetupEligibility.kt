package domain

/**
 * The rules that a new PIN has to pass: [primaryRule] lists the PINs refused outright, [secondaryRule] the refused
 * values of the second entry, and [validatorRule] the patterns that a PIN must not match; each rule carries the
 * message shown when it refuses the PIN.
 */
data class PinSetupEligibility(
    val primaryRule: PinRule = PinRule(),
    val secondaryRule: PinRule = PinRule(),
    val validatorRule: PinRule = PinRule(),
)

/** One rule of [PinSetupEligibility]: its [values] and the [message] shown when it refuses a PIN. */
data class PinRule(
    val values: List<String> = emptyList(),
    val message: String = "",
)
