package o

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size modifiers of Compose foundation (fillMaxWidth, fillMaxSize, size, height, width) in the form the
 * compiled screens call them: the modifier first, sizes as plain dp values, and where a mask follows, each of
 * its bits marks an argument left at its default (a fraction of 1).
 */
object SizeModifiers {
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun fillWidth(modifier: Modifier, fraction: Float, mask: Int): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun fillMaxSize(modifier: Modifier, fraction: Float, mask: Int): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun wrapSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
