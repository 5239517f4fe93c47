/*
 * Shows one document side from the view model as an illustration, a title and a description inside
 * a scaffold whose top and bottom bars share one bar state. On first composition it sends
 * ScreenOpened to the view model, and it passes the view model's loading flag to the scaffold. Bar
 * events go through the same onEvent handler.
 */
package o

import app.BaseScreen
import com.onfido.android.sdk.capture.utils.mlmodel.OnfidoMlDocumentSide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class MlDocumentSideScreen : BaseScreen<MlDocumentSideViewModel, MlDocumentSideContract.Event, MlDocumentSideContract.Effect, MlDocumentSideContract.Effect.Navigation>() {

    @Composable
    override fun Content() {
        // Shared by the top and bottom bar of the scaffold
        val barState = remember { ScreenBarState.create() }
        // Tells the view model once that the screen has been shown
        LaunchedEffect(null) {
            onEvent(MlDocumentSideContract.Event.ScreenOpened)
        }
        // Read once per composition here and handed to the scaffold rather than read inside the
        // content lambda.
        val isLoading = viewModel.isLoading.value
        ScreenScaffold(
            topBar = { ScreenTopBar(barState, onEvent) },
            content = {
                val side = viewModel.documentSide.value
                if (side != null) {
                    DocumentScreenContent(side)
                }
            },
            bottomBar = { ScreenBottomBar(barState, onEvent) },
            isLoading = isLoading
        )
    }

    @Composable
    private fun DocumentScreenContent(side: OnfidoMlDocumentSide) {
        Column {
            // The image goes in as a lambda, not a value; the illustration fills the width at a
            // fixed 290dp height.
            DocumentIllustration(
                image = { side.image },
                modifier = Modifier.fillMaxWidth().height(290.dp),
                alignment = IllustrationDefaults.alignment,
                contentScale = IllustrationDefaults.contentScale
            )
            // The title is centred with 30dp of padding on the start, end and bottom.
            Text(
                text = side.title,
                modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = TitleTextStyle
            )
            // The description's padding is uneven: 30dp start, 15dp end, 18dp top and 12dp bottom.
            Text(
                text = side.description,
                modifier = Modifier.padding(start = 30.dp, top = 18.dp, end = 15.dp, bottom = 12.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = BodyTextStyle
            )
        }
    }
}
