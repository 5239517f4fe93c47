package app

/** What a click runs. */
interface ClickAction {
    fun perform()
}
