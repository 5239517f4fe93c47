package common

import shared.ViewEvent

/** Events and effects of the issue card screen. */
interface IssueCardContract {
    sealed interface Event : ViewEvent {
        sealed interface Navigation : Event {
            object Back : Navigation
            object OpenDetails : Navigation
            data class OpenDetailsWithData(val data: Any?) : Navigation {
                fun data(): Any? = data
            }
            data class OpenLink(val type: Any?) : Navigation {
                fun type(): Any? = type
            }
            object OpenWorkflow : Navigation
        }
    }
    interface State

    /** Saves the personal data that the customer entered. */
    fun sendInputData(
        cnp: String,
        firstName: String,
        lastName: String,
        email: String,
        isMarried: Boolean,
        dependents: Int?,
        county: String?,
        city: String?,
        postalCode: String?,
        hasEUCitizenship: Boolean
    )

    /** Tells the screen whether it may move to the next step. */
    fun checkShouldMoveToNextStep()

    /** Loads the CNP of the wallet. */
    fun getWalletCnp()
}
