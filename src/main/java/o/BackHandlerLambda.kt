/*
 * Turns a back press into a call to onBack, or, when useToggle is set, into onToggle with the
 * captured flag negated. For example, currentValue true sends false on every call, because the
 * flag is fixed when the instance is built.
 */
package o

internal class BackHandlerLambda(
    private val useToggle: Boolean,
    private val onBack: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val currentValue: Boolean,
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    private fun handle() {
        if (!useToggle) {
            onBack()
        } else {
            onToggle(!currentValue)
        }
    }
}
