package shared

/** Network state shown by the screens: [Initial] until the first report, then [Available] or [Unavailable]. */
sealed class NetworkStatus {
    object Initial : NetworkStatus()
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()

    /** [Unavailable] under the name that some screens use. */
    class NoInternet private constructor() {
        companion object {
            @JvmField
            val INSTANCE: NetworkStatus = Unavailable
        }
    }

    /** [Unavailable] under the name that some screens use. */
    class Offline private constructor() {
        companion object {
            @JvmField
            val instance: NetworkStatus = Unavailable
        }
    }

    companion object {
        /** The network is there: [Available] under the name that some screens use. */
        @JvmField
        val Connected: NetworkStatus = Available

        /** No report to show yet: [Initial] under the name that some screens use. */
        val Idle: NetworkStatus
            get() = Initial
    }
}
