package o

/**
 * Appends a digit to [text] while it holds fewer than six characters and
 * reports either the completed code or an incomplete state.
 */
internal class DigitInputLambda(
    private val text: Ref<String>,
    private val screen: PinEntryScreen,
) : Function1<Int, Unit?> {
    override fun invoke(o1: Int): Unit? {
        return append(o1)
    }

    fun append(i: Int) {
        // At six or more characters the input is ignored and no event fires.
        if (text.read().length < 6) {
            val o1 = text.read()
            text.read("${o1}$i")
            // Exactly six reports Completed; "12345" plus 67 gives seven characters and reports
            // Incomplete.
            if (text.read().length == 6) {
                screen.eventHandler().invoke(PinEvent.Code.Completed(text.read()))
            } else {
                screen.eventHandler().invoke(PinEvent.Code.Incomplete)
            }
        }
    }
}
