package o

/**
 * Meets a (Boolean) -> Unit callback type while discarding every value.
 */
internal object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
