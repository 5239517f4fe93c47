package shared

/** Posted on the card event bus when an operation of a mobile (HCE) card failed, for the card [fcid]. */
data class MobileCardFailureEvent(val fcid: String)
