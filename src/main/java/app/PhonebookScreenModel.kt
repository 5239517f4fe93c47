package app

/** The model of the phonebook screen, as its content sees it: where the screen's [UiAction]s go. */
interface PhonebookScreenModel {
    fun actions(): (UiAction) -> Unit
}
