package o

/** Country suggestions list of a contact pick; [Mode] says how the suggestions are shown. */
class CountrySuggestions {

    /** How the suggestions are shown: the default list. */
    enum class Mode {
        Default,
    }
}
