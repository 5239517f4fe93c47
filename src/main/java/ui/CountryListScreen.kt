package ui

/** What the country rows read from the country list screen: the handler that takes their events. */
class CountryListScreen(private val onEvent: (CountryStrings.ItemEvent) -> Unit) {
    fun eventHandler(): (CountryStrings.ItemEvent) -> Unit = onEvent
}
