/*
 * Arranges a full-screen read workflow screen as a Scaffold, with a ResetContent top bar and a
 * ReadItemsContent body. Both parts get the same flag and text callbacks, so changes from either
 * area reach the same handlers. Only the top bar receives onDone, and only the body receives both
 * contact lists and the selection callback.
 */
package o

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal class ReadWorkflowContent(
    private val onFlagChanged: (Boolean) -> Unit,
    private val onTextChanged: (String) -> Unit,
    private val onDone: () -> Unit,
    private val writeItems: List<ContactPerson>,
    private val readItems: List<ContactPerson>,
    private val onItemSelected: (String) -> Unit
) : @Composable () -> Unit {
    /**
     * Width and height are read inside invoke, so they follow whatever configuration is current
     * when this composes.
     */
    @Composable
    override fun invoke() {
        // Scaffold sized to the full screen of the current configuration
        Scaffold(
            modifier = Modifier
                .width(LocalConfiguration.current.screenWidthDp.dp)
                .height(LocalConfiguration.current.screenHeightDp.dp),
            topBar = ResetContent(
                onFlagChanged = onFlagChanged,
                onTextChanged = onTextChanged,
                onDone = onDone
            ),
            content = ReadItemsContent(
                onFlagChanged = onFlagChanged,
                onTextChanged = onTextChanged,
                readItems = readItems,
                writeItems = writeItems,
                onItemSelected = onItemSelected
            )
        )
    }
}
