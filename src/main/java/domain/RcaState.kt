package domain

import shared.Resource

/** The rca state: the token that the screen gets for the RCA service. */
data class RcaState(
    val token: Resource<String?> = Resource(null),
) : shared.ViewState {

    /** This state with the token result [result]. */
    fun reduce(result: Resource<String>): RcaState = copy(token = result)
}
