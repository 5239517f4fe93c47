package core

/** What the screen about strong customer authentication asks of its view model. */
interface ScaInfoActions {
    fun getScaStatus()

    fun getLastAuthFlow()

    fun setLastAuthFlow(lastAuthFlow: String)
}
