package domain

/** The server's answer to the check of the overdraft limit increase step: the step the increase stands at. */
data class LimitStepResponse(val value: String?)
