package domain

import common.OverdraftStep

/**
 * The data model of the screen that follows the update of the customer's data in the overdraft flow: the step the
 * flow reached and whether the personal data matched; null until the checks came back.
 */
class OverdraftDataUpdateSuccessState {
    var step: OverdraftStep? = null

    private var personalDataMatching: Boolean? = null

    /** Whether the personal data matched; null while no comparison has come back. */
    fun isPersonalDataMatching(): Boolean? = personalDataMatching

    /** Stores the outcome of the comparison. */
    fun setPersonalDataMatching(matching: Boolean) {
        personalDataMatching = matching
    }
}
