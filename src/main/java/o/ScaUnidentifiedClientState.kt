package o

/** The data of the screen of a client that the bank has not identified. */
class ScaUnidentifiedClientState {
    private var text: String? = null
    private var completed: Boolean? = null
    private var phoneRegistered: Boolean? = null

    /** The time left on the check-in countdown, as text. */
    fun text(): String? = text

    /** Whether the check-in countdown has ended; null until its first tick. */
    fun completed(): Boolean? = completed

    fun writeName(value: String) {
        text = value
    }

    fun setFlag(value: Boolean) {
        completed = value
    }

    fun checkPhoneNumber(isPhoneRegistered: Boolean) {
        phoneRegistered = isPhoneRegistered
    }
}
