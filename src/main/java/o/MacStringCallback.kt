package o

/**
 * Passes a text to the mac.
 */
internal class MacStringCallback(
    private val mac: KGMac,
) : (String) -> Unit {
    override fun invoke(text: String) {
        mac.read(text)
    }
}
