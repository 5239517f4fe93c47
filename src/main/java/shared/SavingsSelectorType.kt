package shared

/** Which actions the savings selector shows. */
enum class SavingsSelectorType {
    DEPOSITS_SELECTOR_ACTIONS,
}
