/*
 * Maps each emitted Boolean to the footer's visibility: true shows it, false hides it with
 * View.GONE so it takes no layout space.
 */
package o

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class FooterVisibilityCollector(
    private val screen: LocationTypeScreen,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean){
        showFooter(value)
    }

    fun showFooter(default: Boolean)
    {
        screen.binding.footer.visibility = if (default) View.VISIBLE else View.GONE
    }
}
