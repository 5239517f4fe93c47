package shared

/** Events and effects of the screen whose view model uses [OtpContract]. */
interface OtpContract {
    sealed class OtpEvent : ViewEvent {
        object Request : OtpEvent()

        data class Enter(val code: String) : OtpEvent()

        object Validate : OtpEvent()

        data class Result(val flag: Boolean) : OtpEvent()

        data class ClearError(val response: Any?) : OtpEvent()

        data class Hide(val response: Any?) : OtpEvent()
    }

    sealed class OtpEffect : ViewSideEffect {
    }
}
