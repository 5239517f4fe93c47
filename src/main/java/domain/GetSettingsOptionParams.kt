package domain

/** Asks for the settings options of the card with [cardId]. */
data class GetSettingsOptionParams(val cardId: String)
