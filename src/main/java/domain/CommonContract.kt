package domain

/** Events and effects that every screen shares through the common view model. */
object CommonContract {
    sealed class Event {
        /** Sends the policy to [email] again; [callback] gets the answer. */
        data class ResendPolicy(val email: String, val callback: (Any?) -> Unit) : Event()
    }

    sealed class Effect {
        data class AppVersionCompromised(val isCompromised: Boolean) : Effect()

        data class DisplayNfcDialog(val display: Boolean) : Effect()

        data class InactiveWallet(val message: String) : Effect()
    }
}
