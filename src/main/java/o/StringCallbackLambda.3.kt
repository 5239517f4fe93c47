package o

internal class StringCallbackLambda(
    @JvmField
    val content: AdditionalUserDataContent,
) : (String) -> Unit {
    override fun invoke(str: String) {
        dispatch(str)
    }

    fun dispatch(phoneNumber: String) {
        this.content.access001().invoke(AdditionalUserDataEvents.Event.TextChanged(phoneNumber))
    }
}
