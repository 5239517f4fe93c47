/*
 * Renders a full-width status panel that shows only its title; tapping it passes both the unshown
 * text and the title to onPanelClick from the base class.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class InlineStatusPanel : BiometricTokenEncryptionResponse() {

    // Clickable panel that shows the title on the themed background, padded by the given values.
    @Composable
    private fun StatusPanel(
        title: String,
        text: String,
        paddingStart: Dp = 0.dp,
        paddingTop: Dp = 0.dp,
        paddingEnd: Dp = 0.dp,
        paddingBottom: Dp = 0.dp
    ) {
        // Padding comes before background, so the four padding values leave an uncoloured outer
        // margin; clickable comes after both, so only the coloured area reacts to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(paddingStart, paddingTop, paddingEnd, paddingBottom))
                .background(MaterialTheme.appColors.statusBackground)
                .clickable { onPanelClick(text, title) }
        ) {
            // The text argument is never displayed and reaches onPanelClick only as its first
            // argument, ahead of the title.
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 20.dp, horizontal = 10.dp),
                color = MaterialTheme.appColors.statusText,
                style = bodyTextStyle
            )
        }
    }
}
