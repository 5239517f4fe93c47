package domain

/** Where the hub screen leads. */
object HubContract {
    object Navigation {
        sealed class Destination {
            /** Open the link [url]. */
            data class Open(val url: String) : Destination()
        }
    }
}
