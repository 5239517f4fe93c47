package domain

/** Asks for the settings of the card with [panId]. */
data class GetCardSettingsParams(val panId: String)
