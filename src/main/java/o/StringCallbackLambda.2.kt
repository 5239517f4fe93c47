package o

internal class StringCallbackLambda(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        onValue(value)
    }

    fun onValue(value: String) {
        val result = InputNormalizer.Companion.normalize(value)
        if (InputValidator.isValid(result, ValidationRules(0, 0, 15))) {
            callback(result)
        }
    }
}
