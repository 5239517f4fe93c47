package domain

/** What the multiple bills details screen asks of its view model. */
interface MultipleBillsDetailsHandler {
    /** Asks for the icon of [providerName]'s bills ([iconId] names the icon). */
    fun requestProviderIcon(providerName: String, iconId: String)
}
