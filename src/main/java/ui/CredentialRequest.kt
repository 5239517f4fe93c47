package ui

/**
 * The credential request that ui/OnBackPressedWrite.kt hands to its callback (its id and whether it has credentials)
 * and ui/OnCreatePanelMenuComposeLambda.kt passes on to the screen's content.
 */
interface CredentialRequest {
    fun getRequestId(): String?

    fun hasCredentials(): Boolean
}
