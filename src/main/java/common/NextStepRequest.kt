package common

/** Asks whether the data update may go on to its next step; [enabled] is the step wanted. */
data class NextStepRequest(val enabled: Boolean)
