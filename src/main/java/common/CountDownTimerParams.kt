package common

/** The parameters of a request, as the screens build them: txnExpTimestampMilis, currentTimeMilis. */
data class CountDownTimerParams(
    val txnExpTimestampMilis: Long?,
    val currentTimeMilis: Long?,
)
