/*
 * Composable content that shows the screen's document image at a 460 dp size, shaped by a shape
 * built from 10 dp. It shows a fitted placeholder while the image is not available.
 */
package o

import app.ImageComposables
import domain.CallDispatcher
import androidx.compose.runtime.Composable

internal class SydeVioComponentActivity(private val screen: SydeVioScreen) {

    @Composable
    fun Content() {
        // The screen's image state is looked up through the call dispatcher, not a direct getter
        val image = (CallDispatcher.dispatch(
            arrayOf<Any>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(screen)
        ) as ScreenState as DocumentImageState).image()
        // This is passed as the placeholder for DisplayImage, not as the main painter.
        val painterResource = ImageScale.fitted()
        ImageComposables.DisplayImage(
            painter = image,
            contentDescription = "",
            modifier = ShapeModifiers.withShape(
                SizeModifiers.withSize(
                    UiModifier,
                    Dimensions.dp(460.0f)
                ),
                ShapeFactory.create(Dimensions.dp(10.0f))
            ),
            placeholder = painterResource,
        )
    }
}
