/*
 * Wraps each string it receives in a ForValue request and passes it to the agreement's event
 * handler; invoke and onValue do the same work.
 */
package agreement

import kotlin.jvm.internal.Lambda

internal class StagedAgreementValueAction(
    private val agreement: StagedAgreement,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(s: String) {
        onValue(s)
    }

    public fun onValue(s: String) {
        var onExit = agreement.eventHandler()
        var forErrorOrExpand = AgreementAction.Request.ForValue(s)
        onExit.invoke(forErrorOrExpand)
    }
}
