package common

/** The parameters of a request, as the screens build them: arg0, arg1. */
data class GetEnrolledAccountsListParams(
    val arg0: Boolean?,
    val arg1: Boolean?,
)
