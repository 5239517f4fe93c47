package app

import androidx.compose.runtime.Composer

// Holds the composable lambda instance that draws the image.
object ComposableSingletons {
    val lambda: Frame<ItemScope, IxsafenPresenterPresenterAssistedFactory.State, ImageSource, Composer, Int, Unit> =
        LambdaFactory.createInstance(-740429859, false, CanonicalizeRead)
            as Frame<ItemScope, IxsafenPresenterPresenterAssistedFactory.State, ImageSource, Composer, Int, Unit>
}
