package common

/** Data model of the sign web page screen, which its view model fills and the screen reads. */
class SignWebPageModel {
    private var signStatus: Any? = null

    fun getSignStatus(): Any? = signStatus

    fun saveSignStatus(newValue: Any?) {
        signStatus = newValue
    }
}
