package app

/** Notifies the property's listener whenever it is invoked. */
internal class GlobalPropertyReadLambda(
    @JvmField val property: GlobalPropertyModel
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        read()
    }

    fun read() {
        property.listener().invoke(DerivationParameters.Event.write.write)
    }
}
