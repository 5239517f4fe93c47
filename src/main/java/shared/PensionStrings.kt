package shared

/**
 * The texts of a pension screen, as the server gives them: the answers to the three claim questions (whether each
 * pension option shows) and the primary, secondary and tertiary texts of the benefits screen.
 */
data class PensionStrings(
    val question1: Boolean?,
    val question2: Boolean?,
    val question3: Boolean?,
    val primaryText: String?,
    val secondaryText: String?,
    val tertiaryText: String?,
)
