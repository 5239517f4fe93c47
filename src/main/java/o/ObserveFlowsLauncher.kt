/*
 * Connects an RcaFlowHost to its view model by starting one coroutine per flow in the scope the
 * caller passes in, so each flow reaches the host on its own. Cancelling that scope stops every
 * collector.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 订阅 ViewModel 里各个 Flow 的集合器
 *
 * 这个类的职责：在一个协程作用域(CoroutineScope)里同时启动 8 个独立的收集协程，各管各的 Flow
 * launchAll() — 在给定的 CoroutineScope 上同时启动所有收集协程
 */
class ObserveFlowsLauncher(private val owner: RcaFlowHost) {
    fun launchAll(scope: CoroutineScope) {
        scope.launch { talonViewDataFlowCollector(owner) }
        scope.launch { talonPositionFlowCollector(owner) }
        scope.launch { shouldDisablePrevCollector(owner) }
        scope.launch {
            owner.viewModel.showInput.collectLatest { input ->
                owner.openInput(input)
            }
        }
        scope.launch {
            owner.viewModel.showAddressPage.collectLatest { show ->
                owner.openAddressPage(show)
            }
        }
        scope.launch { showRadioPageCollector(owner) }
        scope.launch {
            // The emitted value is ignored, so each emission opens the page.
            owner.viewModel.showActiveRcaPage.collectLatest {
                owner.openActiveRcaPage()
            }
        }
        scope.launch {
            // Each emitted pair is destructured as (car, ci), but the host receives the two values
            // in reverse order.
            owner.viewModel.showIncompleteReminderScreen.collectLatest { (car, ci) ->
                owner.openIncompleteReminderScreen(ci, car)
            }
        }
    }
}
