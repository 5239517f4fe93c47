/*
 * Composable that shows a list's empty state by stacking a drawable above explanatory text in one
 * full-width column with both centred horizontally.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Empty state of a list: the [illustration] centred above the [text] that explains why nothing is shown. */
@Composable
internal fun EmptyStateIllustration(text: String, @DrawableRes illustration: Int) {
    // fillMaxWidth gives the column the whole available width, so CenterHorizontally centres both
    // children across that width instead of inside a column that only wraps its content.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and only the text
        // is announced.
        Image(
            painter = painterResource(illustration),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 20.dp)
        )
        Text(text = text, textAlign = TextAlign.Center)
    }
}
