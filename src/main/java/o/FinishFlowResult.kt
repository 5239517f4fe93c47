package o

/** The result of finishing the workflow: the status code that the server gives. */
data class FinishFlowResult(val status: Int)
