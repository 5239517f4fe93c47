/*
 * Draws a 52 dp error badge: a 32 dp rounded illustration centred on the theme's illustration
 * background, plus an optional 20 dp close button in the top-end corner. The state must be the
 * Content variant, and its progress picks between a static drawable and an animated composition.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

@Composable
fun SavingsErrorScreen(
    onFailureUiState: FailureUiState,
    showClose: Boolean,
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier.size(52.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Precondition: any other FailureUiState subtype throws ClassCastException here; after the
        // cast, the state is smart-cast to Content for the rest of the block.
        onFailureUiState as FailureUiState.Content
        // Without animation progress a static image is shown, otherwise the animated illustration.
        if (onFailureUiState.progress == null) {
            val imageModifier = Modifier
                .size(32.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.illustrationBackground)
            Image(
                painter = painterResource(id = onFailureUiState.imageRes),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            )
        } else {
            val composition = rememberAnimationComposition(ErrorAnimation.spec)
            val options = AnimationOptions(contentScale = ContentScale.Crop)
            val animationModifier = Modifier
                .size(32.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.illustrationBackground)
            // Keyed on the state instance, so the progress lambda is rebuilt only when a new state
            // arrives.
            val progress = remember(onFailureUiState) { { onFailureUiState.progress } }
            AnimatedImage(
                progress = progress,
                modifier = animationModifier,
                composition = composition,
                options = options,
            )
        }
        // Declared after the illustration so the close button draws on top of it.
        if (showClose) {
            val closeIcon = painterResource(id = R.drawable.ic_close_icon)
            // The shadow clips first, so the background fills the rounded shape; a 15 dp radius on
            // a 20 dp box is capped to a circle, and 4 dp padding leaves a 12 dp icon.
            val closeModifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd)
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(15.dp), clip = true)
                .background(AppTheme.colors.closeButtonBackground)
                .padding(4.dp)
            // Keyed on onClose, so clickable gets the same lambda until the callback changes.
            val onCloseClick = remember(onClose) { { onClose() } }
            Image(
                painter = closeIcon,
                contentDescription = null,
                modifier = closeModifier.clickable(onClick = onCloseClick),
            )
        }
    }
}
