package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The size modifiers of Compose foundation (fillMaxWidth, fillMaxSize) under the names of the compiled layout code. */
object accessmergedWriteObserver {
    fun write(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun IconCompatParcelizer(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
