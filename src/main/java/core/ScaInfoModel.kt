package core

/** The data of the screen about strong customer authentication: the authentication setup flow used last. */
class ScaInfoModel {
    var lastAuthFlowValue: String? = null
        private set

    fun setLastAuthFlowValue(value: String) {
        lastAuthFlowValue = value
    }
}
