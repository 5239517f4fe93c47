package domain

/** The vault that the view model and its screen pass between them. */
sealed class Vault {
    sealed class Entry : Vault() {
        object Default : Entry()
    }
}
