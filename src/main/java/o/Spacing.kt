package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's spacings as the compiled screens use them: the padding modifiers of Compose foundation (sizes as plain
 * dp values; where a mask follows, each of its bits marks an argument left at its default, 0), dp values and their
 * comparison, and the vertical gaps that screens put between their parts (Compose's Spacer of a fixed height).
 * No file of the tree gives the heights of the gaps: they are placeholders, 8 dp for a small gap, 16 for the
 * standard one, 24 and 32 for the larger ones.
 */
object Spacing {
    /** The unspecified dp value, as the defaults of a padding. */
    object Defaults {
        fun unspecified(): Float = Dp.Unspecified.value
    }

    @JvmField
    val defaults: Defaults = Defaults

    /** Compose's arrangement presets (o.Arrangements), as some screens reach them through Spacing. */
    @JvmField
    val shared: Arrangements.Presets = Arrangements.Presets

    @JvmField
    val INSTANCE: Arrangements.Presets = Arrangements.Presets

    @JvmField
    val Axis: Arrangements.Presets = Arrangements.Presets

    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value

    /** Whether two dp values are the same (the unspecified value equals itself, as Dp's equality has it). */
    @JvmStatic
    fun same(first: Float, second: Float): Boolean = java.lang.Float.compare(first, second) == 0

    @JvmStatic
    fun padding(modifier: Modifier, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(horizontal, vertical) in its compiled form: bit 0 and 1 of the mask leave them at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        symmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = Dp(if (mask and 1 != 0) 0f else horizontal),
            vertical = Dp(if (mask and 2 != 0) 0f else vertical),
        )

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float = 0f, vertical: Float = 0f): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(start, top, end, bottom) in its compiled form: bit i of the mask leaves side i at 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start),
            Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end),
            Dp(if (mask and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun around(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun pad(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun padded(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun applyPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    // The gaps between the parts of a screen, in the compiled form of a composable (the composer and its mask).
    private fun gapOf(height: Float, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(Modifier.height(Dp(height))) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun gap(composer: Composer, changed: Int) = gapOf(8f, composer)

    @JvmStatic
    fun add(composer: Composer, changed: Int) = gapOf(8f, composer)

    @JvmStatic
    fun draw(composer: Composer, changed: Int) = gapOf(8f, composer)

    @JvmStatic
    fun read(composer: Composer, changed: Int) = gapOf(8f, composer)

    @JvmStatic
    fun standard(composer: Composer, changed: Int) = gapOf(16f, composer)

    @JvmStatic
    fun medium(composer: Composer, changed: Int) = gapOf(16f, composer)

    @JvmStatic
    fun top(composer: Composer, changed: Int) = gapOf(16f, composer)

    @JvmStatic
    fun verticalSpace(composer: Composer, changed: Int) = gapOf(16f, composer)

    @JvmStatic
    fun large(composer: Composer, changed: Int) = gapOf(24f, composer)

    @JvmStatic
    fun extended(composer: Composer, changed: Int) = gapOf(32f, composer)
}
