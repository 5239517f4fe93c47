/*
 * Starts every UI observer of the car list fragment as a separate child coroutine of one scope.
 * Cancelling that scope stops all of them together.
 */
package o

import domain.CarListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CarListLaunchBlock(
    private val fragment: CarListFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each launch returns at once, so the ten collectors run side by side and their order here
        // sets no order for their updates.
        scope.launch(block = CarListCollector(fragment))
        scope.launch(block = LoadingCollector(fragment))
        scope.launch(block = EmptyStateCollector(fragment))
        scope.launch(block = EmptyListMessageObserver(fragment))
        scope.launch(block = ShowDeleteIntroCollector(fragment))
        scope.launch(block = BottomTermsObserver(fragment))
        scope.launch(block = BottomBarVisibilityObserver(fragment))
        scope.launch(block = HeaderLabelObserver(fragment))
        scope.launch(block = InfoScreenObserver(fragment))
        scope.launch(block = AddCarTextCollector(fragment))
    }
}
