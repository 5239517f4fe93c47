package domain

import shared.ViewState

/**
 * State of the kiddo access authorization screen: the argument it was opened with, whether the answer is being sent
 * and whether the access is to be updated.
 */
data class KiddoAccessState(
    val navArgument: Resource<String> = Resource(),
    val sendAcessAuthorizationLoading: Resource<Boolean> = Resource(false),
    val shouldUpdateAccess: Resource<Boolean> = Resource(false),
) : ViewState
