package domain

/** Records whether the flow was started from the kids' app. */
data class BtPayKidsFlowRequest(val isFromBtPayKids: Boolean)
