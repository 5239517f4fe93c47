/*
 * Holds the client profile settings, a flag and message for a required personal-data update, and
 * an identified flag as plain mutable fields with getter and setter pairs; setters replace values
 * without checks, so readers see only the last value set.
 */
package shared

import common.ClientProfileDto

/** Data model of the settings user profile screen, which its view model fills and the screen reads. */
class SettingsUserProfileModel {
    /**
     * Null until a setter call stores a profile, so readers must handle null.
     */
    private var clientProfileSettings: ClientProfileDto? = null

    fun getClientProfileSettings(): ClientProfileDto? = clientProfileSettings

    fun setClientProfileSettings(newValue: ClientProfileDto?) {
        clientProfileSettings = newValue
    }

    /**
     * False until set; userIdentified below starts the same way.
     */
    private var personalDataUpdateRequired: Boolean = false

    fun isPersonalDataUpdateRequired(): Boolean = personalDataUpdateRequired

    fun setPersonalDataUpdateRequired(newValue: Boolean) {
        personalDataUpdateRequired = newValue
    }

    private var personalDataUpdateMessage: String? = null

    fun getPersonalDataUpdateMessage(): String? = personalDataUpdateMessage

    fun setPersonalDataUpdateMessage(newValue: String?) {
        personalDataUpdateMessage = newValue
    }

    private var userIdentified: Boolean = false

    fun isUserIdentified(): Boolean = userIdentified

    fun setUserIdentified(newValue: Boolean) {
        userIdentified = newValue
    }
}
