package domain

/** The service's answer about a limit increase request: its processing status. */
class LimitIncreaseStatusResponse(private val processingStatus: LimitIncreaseStatus) {
    fun processingStatus(): LimitIncreaseStatus = processingStatus
}
