package beneficiaries

/** What the beneficiaries screen was opened with; its [payload] is reported back when the screen leaves composition. */
class ScreenInput(private val payload: Any?) {
    fun payload(): Any? = payload
}
