package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The size modifiers of Compose foundation (fillMaxWidth, fillMaxSize, width, height; sizes as plain dp values) under the names of the compiled layout code. */
object accessmergedWriteObserver {
    fun write(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun IconCompatParcelizer(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun viewModels(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    fun ActivityViewModelLazyKt(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
