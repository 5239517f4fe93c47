package app

/** The additional user data dialog, as its handlers see it: where their [AdditionalUserDataContract.Event]s go. */
interface AdditionalUserDataDialog {
    fun eventHandler(): (AdditionalUserDataContract.Event) -> Unit
}
