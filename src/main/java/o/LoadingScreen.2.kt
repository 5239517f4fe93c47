package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LoadingScreen(
    text: String,
) {
    // Rounded card with a shadow that shows the given text
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .coloredShadow()
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.white)
            .padding(vertical = 20.dp),
    ) {
        Text(
            text = text,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = TextColor,
            textAlign = TextAlign.Center,
            style = boldHeading3,
        )
    }
}
