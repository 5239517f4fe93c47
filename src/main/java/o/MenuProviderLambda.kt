package o

internal object MenuProviderLambda : (Any?) -> Unit {
    /**
     * Only checks the type; a null or non-Boolean value throws, otherwise ignored.
     */
    override fun invoke(value: Any?) {
        value as Boolean
    }
}
