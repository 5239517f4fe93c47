package shared

/** Events and effects of the screen whose view model uses [SalaryPortingAuthorizationContract]. */
interface SalaryPortingAuthorizationContract {
    sealed class Event : ViewEvent {
        data class Authorize(val authorizationData: Any?) : Event()

        data class ReferenceChanged(val reference: Any?) : Event()
    }

    sealed class Action : ViewEvent {
        data class Proceed(val value: Any?) : Action()

        sealed class Wait : Action() {
            object Pending : Wait()
        }
    }
}
