package common

/** What the personal data update screen asks of its view model. */
interface ValidationContract {
    fun checkShouldMoveToNextStep()
}
