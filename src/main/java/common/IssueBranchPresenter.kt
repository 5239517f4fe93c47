package common

/** Data model of the issue branch screen, which its view model fills and the screen reads. */
class IssueBranchPresenter {
    private var saveResult: Any? = null

    fun getSaveResult(): Any? = saveResult

    fun showSaveResult(newValue: Any?) {
        saveResult = newValue
    }

    private var moveToNextStep: Any? = null

    fun getMoveToNextStep(): Any? = moveToNextStep

    fun showMoveToNextStep(newValue: Any?) {
        moveToNextStep = newValue
    }

    private var value: Any? = null

    fun getValue(): Any? = value

    fun init(newValue: Any?) {
        value = newValue
    }
}
