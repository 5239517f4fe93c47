package o

internal class WriteAction internal constructor(
    private val identifier: ScreenHost
) : (String) -> Unit {

    fun dispatchText(str: String) {
        identifier.eventHandler().invoke(ScreenContract.Event.TextEntered(str))
    }

    override fun invoke(str: String) {
        dispatchText(str)
    }
}
