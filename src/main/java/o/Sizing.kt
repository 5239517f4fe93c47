package o

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size modifiers of Compose foundation (fillMaxWidth, fillMaxSize, size, height, width, wrapContent...) under
 * the names the compiled screens call them (also as Sizes): the modifier first, sizes as plain dp values; where a
 * mask follows, each of its bits marks an argument left at its default. Also the packed sizes of Compose
 * (IntSize, Size) that layout code builds from a width and a height.
 */
object Sizing {
    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fullWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** The modifier that the screens take for a field or row across the width. */
    @JvmStatic
    fun write(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    @JvmStatic
    fun fillHeightFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillAll(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillSpace(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun expand(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun square(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun fixedSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun invoke(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun fixedHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /** wrapContentWidth in its compiled form: bit 0 of the mask leaves the alignment at its default (centre). */
    @JvmStatic
    fun wrapWidth(modifier: Modifier, align: Any?, mask: Int): Modifier = wrapContentWidth(modifier, align, mask)

    @JvmStatic
    fun wrapContent(modifier: Modifier, align: Any?, mask: Int): Modifier = wrapContentWidth(modifier, align, mask)

    @JvmStatic
    fun wrapContentWidth(modifier: Modifier, align: Any?, mask: Int): Modifier =
        if (mask and 1 == 0 && align is Alignment.Horizontal) modifier.wrapContentWidth(align)
        else modifier.wrapContentWidth()

    /** The packed IntSize of a width and a height in pixels. */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = packInts(width, height)

    @JvmStatic
    fun of(width: Int, height: Int): Long = packInts(width, height)

    @JvmStatic
    fun sizeOf(width: Int, height: Int): Long = packInts(width, height)

    // The packing of Compose's IntSize and Size: the width in the high 32 bits, the height in the low ones.
    private fun packInts(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** The packed Size of a width and a height in pixels. */
    @JvmStatic
    fun of(width: Float, height: Float): Long = packInts(width.toRawBits(), height.toRawBits())
}
