package domain

/** The overdraft screen that the view model and its screen pass between them. */
sealed class OverdraftScreen {
    sealed class Destination : OverdraftScreen() {
        sealed class Defaults : Destination() {
            object INITIAL : Defaults()
        }
    }
}
