/*
 * Turns plain float dp sizes into Compose padding modifiers for callers that pass the modifier as
 * the first argument. Five core padding overloads do the work: one value for all sides, a
 * horizontal and vertical pair, four sides, those two with a mask that zeroes sides, and a
 * PaddingValues pass-through. Every other function, in groups of five with other names, forwards
 * its arguments unchanged to the padding overload of the same shape, so the name never changes the
 * result. Nothing is stored; each call returns a new modifier chained after the one passed in.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The padding modifiers of Compose foundation (Modifier.padding) in the form the compiled screens call them:
 * the modifier first, sizes as plain dp values, and where a mask follows, each of its bits marks a side left
 * at its default of 0 dp (start 1, top 2, end 4, bottom 8; for the symmetric form horizontal 1, vertical 2).
 */
object Paddings {
    /**
     * The float is wrapped in Dp without conversion, so 16f means 16 dp; Compose rejects a
     * negative padding value with an IllegalArgumentException.
     */
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /**
     * Horizontal goes to both start and end, vertical to both top and bottom; for example (12f,
     * 4f) gives 12 dp at both ends and 4 dp above and below.
     */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /**
     * Bit 1 zeroes the horizontal pair and bit 2 the vertical pair, and other bits are ignored.
     * Example: (16f, 8f, mask 1) gives 0 dp start and end with 8 dp top and bottom; mask 3 gives
     * no padding at all.
     */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = Dp(if (mask and 1 != 0) 0f else horizontal),
            vertical = Dp(if (mask and 2 != 0) 0f else vertical),
        )

    /**
     * Start and end follow the layout direction, so start is the right side in a right-to-left
     * layout; the arguments go in start, top, end, bottom order.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * Each side is tested against its own bit, so mask 5 (1 plus 4) with (8f, 4f, 8f, 4f) keeps
     * only top and bottom at 4 dp; bits from 16 upwards have no effect.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start),
            Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end),
            Dp(if (mask and 8 != 0) 0f else bottom),
        )

    /**
     * The PaddingValues are applied as given; no mask applies to this form.
     */
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /**
     * The all group forwards each shape unchanged, so all(m, 8f, 2f) pads 8 dp horizontally and 2
     * dp vertically, not 8 dp on every side.
     */
    fun all(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun all(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun all(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun all(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun all(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Same five shapes as all, each delegating to padding, so a change to a core overload reaches
     * these callers too.
     */
    fun paddingAll(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingAll(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingAll(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The four-side forms here still take independent sides: symmetric(m, 1f, 2f, 3f, 4f) pads
     * start 1, top 2, end 3 and bottom 4 dp.
     */
    fun symmetric(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun symmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun symmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The mask forms of this group read the same bits as the core overloads: horizontal 1 and
     * vertical 2 for the pair, start 1 through bottom 8 for four sides.
     */
    fun paddingSymmetric(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingSymmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingSymmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Another forwarding group; a single value still pads every side by that amount, so 6f gives 6
     * dp on all four.
     */
    fun symmetricPadding(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun symmetricPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun symmetricPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Horizontal is the x axis and vertical the y axis, so paddingXY(m, 10f, 0f) pads only start
     * and end, by 10 dp each.
     */
    fun paddingXY(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingXY(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingXY(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Forwards like the others; with mask 2 on the pair form the vertical value is dropped and
     * only the horizontal padding remains.
     */
    fun paddingAxes(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingAxes(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingAxes(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The mask forms zero a side only when its bit is set, so mask 0 gives the same result as the
     * form without a mask.
     */
    fun sides(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun sides(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun sides(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * With mask 8 on the four-side form, (4f, 4f, 4f, 4f) keeps start, top and end at 4 dp and
     * sets bottom to 0 dp.
     */
    fun paddingSides(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingSides(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingSides(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The edges are the start, top, end and bottom of the core four-side overload, with start and
     * end depending on the layout direction.
     */
    fun paddingEdges(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingEdges(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingEdges(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The only default these forms give is the 0 dp of a masked side; without a mask every value
     * passed is applied.
     */
    fun paddingEdgesDefault(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingEdgesDefault(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingEdgesDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Mask 15 on the four-side form zeroes all four sides, so the values passed then have no
     * effect on the result.
     */
    fun paddingWithDefaults(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * A negative value reaches Compose unchanged unless its side is masked, in which case 0 dp is
     * used instead and no exception follows.
     */
    fun paddingDefault(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * The padding is chained onto the modifier passed in, so modifiers already in that chain keep
     * their place before the padding.
     */
    fun withPadding(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Only the two forms that take a mask read one; the other three in this group apply every
     * value passed despite the name.
     */
    fun paddingWithMask(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

    fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)

    fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)

    fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
}
