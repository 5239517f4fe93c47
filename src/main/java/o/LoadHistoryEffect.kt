/*
 * A suspend effect that sends a History.Load action through the contributions screen's action
 * handler, but only when both holder checks below pass.
 */
package o

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel

internal class LoadHistoryEffect(
    private val isEnabled: ValueHolder<Boolean>, private val docs: ValueHolder<List<ContributionsHistoryModel>>,
    private val nr: ContributionsScreen
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isEnabled.write() && docs.read(true)) {
            nr.actionHandler().invoke(ContributionsAction.History.Load())
        }
    }
}
