/*
 * Opens the card settings flow with the string that CardExtensions.dispatch returns for the card;
 * it differs from OpenCardFlowAction only in calling openCardSettingsFlow.
 */
package domain

import android.content.Context
import com.insidesecure.hce.MatrixHCECard

internal class OpenCardSettingsFlowAction(private val card: MatrixHCECard?, private val context: Context): Function0<Unit> {
    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // A null card opens nothing.
        card?.let {
            CardSettingsHelper.openCardSettingsFlow(
                CardExtensions.dispatch(arrayOf<Any>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                context
            )
        }
    }
}
