package common

/**
 * Timer: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface TimerUseCase {
    fun startTimer(arg0: Any?, arg1: Any?, arg2: Any?)

    fun formatTime(arg0: Any?)

    fun resendBlockedMillis(resendBlockedSeconds: Long): Long

    fun cancelTimer()
}
