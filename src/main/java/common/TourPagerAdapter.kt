/*
 * Builds the pages of a tour pager, turning each TourStep into a TourStepView whose text is styled
 * with size and bold spans. instantiateItem picks one of three layouts: headline plus description
 * when the step has no title and no body, title alone when only the body is empty, or title,
 * separator and body otherwise. The separator string comes from decodeString, which resolves its
 * helper methods by reflection and caches them in ReflectionRegistry.methodCache. Counters in the
 * companion object are shared by every adapter instance and are updated by both the adapter
 * methods and the decoding helpers.
 */
package common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class TourPagerAdapter constructor(list: List<TourStep>) :
    BasePagerAdapter<TourStep>() {

    /**
     * The items are handed to the base class before any page is requested, so itemAt works as soon
     * as the pager first calls instantiateItem.
     */
    init {
        super.setItems(list)
    }

    /**
     * The returned view is also the key object for this page, and destroyItem casts that key back
     * to View to remove it, so both must stay the same object.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        super.instantiateItem(container, position)
        val context: Context = container.context
        val tourStepView = TourStepView(context)
        // For example, title "" and body "" take the headline branch, while title "Pay" with body
        // "" takes the title-only path below.
        if (hasSubtitle(position)) {
            val firstStr: Spannable =
                SpannableString(itemAt(position).headline)
            // Each span covers the whole string, from 0 to its length; INCLUSIVE_EXCLUSIVE means
            // text inserted at the start would take the style and text appended at the end would
            // not.
            firstStr.setSpan(
                AbsoluteSizeSpan(container.context.resources.getDimensionPixelSize(R.dimen.redesign_tour_text_title)),
                0,
                itemAt(position).headline.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            firstStr.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                itemAt(position).headline.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // In this branch the headline goes to setText and the description to setBody, and
            // setHasTextAbove(true) marks that layout.
            tourStepView.setText(firstStr)

            val secondStr: Spannable =
                SpannableString(itemAt(position).description)
            // The description gets only a size span and no bold, and it uses the same dimension as
            // the title in the other branch.
            secondStr.setSpan(
                AbsoluteSizeSpan(container.context.resources.getDimensionPixelSize(R.dimen.sca_tour_text_title)),
                0,
                itemAt(position).description.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tourStepView.setBody(secondStr)

            tourStepView.setHasTextAbove(true)
        } else {
            val mainText: Spannable =
                SpannableString(itemAt(position).title)
            mainText.setSpan(
                AbsoluteSizeSpan(container.context.resources.getDimensionPixelSize(R.dimen.sca_tour_text_title)),
                0,
                itemAt(position).title.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // When the body is empty the title alone becomes the body, and setHasTextAbove is not
            // called on this path, so the view keeps whatever value it already holds.
            if (itemAt(position).body.isEmpty()) {
                // The % 128 keeps both counters in 0..127; for example, readIndex 0 gives
                // writeIndex 99, then readIndex (99 + 85) % 128 = 56. Neither value affects the
                // text set here.
                writeIndex = (readIndex + 99) % 128
                tourStepView.setBody(TextUtils.concat(mainText))
                readIndex = (writeIndex + 85) % 128
            } else {
                val subtitleText: Spannable =
                    SpannableString(itemAt(position).body)
                subtitleText.setSpan(
                    AbsoluteSizeSpan(container.context.resources.getDimensionPixelSize(R.dimen.sca_tour_text_body)),
                    0,
                    itemAt(position).body.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // A one-slot array serves as an out parameter, and decodeString writes its result
                // into slot 0.
                val separator = arrayOfNulls<Any>(1)
                // With count 2 and rotation 1, the two decoded chars are rotated left by one, so
                // [a, b] becomes [b, a]; reverse is false, so no reversal follows.
                decodeString(false, 1, charArrayOf('\u0000', '\u0000'), 2, 158, separator)
                // TextUtils.concat keeps the spans of mainText and subtitleText, so title and body
                // keep their own sizes inside one CharSequence.
                tourStepView.setBody(
                    TextUtils.concat(
                        mainText,
                        (separator[0] as String).intern(),
                        subtitleText
                    )
                )
                tourStepView.setHasTextAbove(false)
            }
        }

        // The view must be attached to the container before it is returned, because destroyItem
        // removes this same view from that container.
        container.addView(tourStepView)
        return tourStepView
    }

    // True when the step has neither title nor body, so the headline layout is used
    private fun hasSubtitle(position: Int): Boolean {
        readIndex = (writeIndex + 47) % 128
        if (itemAt(position).title.isEmpty() && itemAt(position).body.isEmpty()) {
            readIndex = (writeIndex + 81) % 128
            return true
        }
        writeIndex = (readIndex + 13) % 128
        return false
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val step = readIndex + 87
        writeIndex = step % 128
        container.removeView(item as View)
        if (step % 2 == 0) {
            21 / 0
        }
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength = 23

        // Counters kept in step by the string decoding and the adapter methods
        private var stepCounter: Int = 0
        private var stepParity: Int = 1
        private var readIndex: Int = 0
        private var writeIndex: Int = 1

        private val lookupSeed = 661538738

        // Decodes an encoded char sequence and stores the resulting string in result[0]
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            count: Int,
            key: Int,
            result: Array<Any?>
        ) {

            // The loop below never increments state.index itself, so it relies on the reflected
            // call with (state, state) to move the index forward after each char.
            val state = DecodeState()

            val chars = CharArray(count)

            state.index = 0
            stepParity = (stepCounter + 79) % 128
            while (state.index < count) {
                // Each char is first shifted by key, then replaced by what the cached reflected
                // method returns for that code and lookupSeed.
                state.current =
                    encoded[state.index].code
                chars[state.index] =
                    (state.current + key).toChar()

                val position = state.index
                val charCode = chars[position].code
                val seed = lookupSeed
                val decoded: Char
                try {
                    // The method is resolved once and stored under a fixed key in methodCache, so
                    // later calls skip resolveClass and decodeName.
                    var method = ReflectionRegistry.methodCache[2055536084]
                    if (method == null) {
                        val cls = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, (zero - 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2055536084] = method
                    }
                    decoded = (method as Method).invoke(null, charCode, seed) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                chars[position] = decoded

                try {
                    var method = ReflectionRegistry.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }

            }
            var output: CharArray = chars
            // This rotates left by state.rotation: the first rotation chars move to the end and
            // the rest move to the front. A rotation larger than count makes arraycopy throw.
            if (rotation > 0) {
                stepParity = (stepCounter + 63) % 128
                state.rotation = rotation
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)

                System.arraycopy(
                    copy, 0, chars, count - state.rotation, state.rotation
                )

                System.arraycopy(
                    copy, state.rotation, chars, 0, count - state.rotation
                )
            }

            // Reversal runs after rotation and again depends on the reflected call to advance
            // state.index.
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    stepCounter = (stepParity + 115) % 128
                    reversed[state.index] = chars[count - state.index - 1]

                    try {
                        var method = ReflectionRegistry.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                output = reversed
            }

            // The final char array becomes a String stored in result[0]; callers cast it back and
            // intern it.
            val obj: Any = String(output)
            result[0] = obj
            return
        }

        // Decodes a method name from the encoded byte table and stores it in result[0]
        private fun decodeName(offset: Int, length: Byte, start: Byte, result: Array<Any?>) {
            val source: ByteArray = encodedData
            var pos: Int = start + 4
            val size = length * 4 + 1
            var value = 122 - offset * 3
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = pos + -last
            } else {
                index = 0
            }

            while (true) {
                pos++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This constructor builds each char from one byte with a high byte of 0, so
                    // every char stays in 0..255.
                    val obj = java.lang.String(out, 0)
                    result[0] = obj
                    return
                }
                val delta = source[pos]
                index = next
                value += -delta
            }
        }
    }
}
