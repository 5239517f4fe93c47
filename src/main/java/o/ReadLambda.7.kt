package o

internal class ReadLambda(
    private val sequence: ScreenController
) : () -> Unit {

    override fun invoke() {
        sendReadValue()
    }

    fun sendReadValue() {
        val handler = sequence.eventHandler()
        // Both casts throw ClassCastException unless the state is a ScreenState whose text field
        // holds a String.
        val readableValue = sequence.stateHolder() as ScreenState
        val readValue = readableValue.textField().currentValue() as String
        handler.invoke(ScreenEvent.Input.TextRead(readValue))
    }
}
