package common

/** The parameters of request card balance. */
data class RequestCardBalanceParams(
    val uuid: String,
)
