package domain

/** Records whether the strong authentication flow was started from the kids' app. */
data class FlowStartedRequest(val isStartedFromBtPayKids: Boolean)
