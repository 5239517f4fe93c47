package o

class StringActionLambda(
    private val screen: SydeVioScreen,
): (String) -> Unit {
    override fun invoke(value: String) {
        screen.eventHandler().invoke(
            CaptureEvent.Form.TextChanged(value)
        )
    }
}
