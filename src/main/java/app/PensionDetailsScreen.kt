/*
 * Shows the pension details screen and turns the navigation effects emitted by its content into
 * navigator calls. Content gets a Hilt-provided PensionDetailsViewModel and passes it to
 * PensionDetailsContent.Render along with an effect handler. That handler casts the injected
 * navigation object to ScreenNavController and then goes back or fills a route's arguments and
 * opens it. Every bundle key is rebuilt on use by decodeEventString from the companion's character
 * table. That decoding calls methods found by reflection and cached in ReflectionCache, whose
 * names come from decodeEventBytes.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.pensions.model.PensionBenefitsType
import ro.fenbeto.pensions.model.PensionRecurrenceFlowType
import ro.fenbeto.pensions.viewmodel.PensionDetailsViewModel

internal class PensionDetailsScreen(
    private val dao: ScreenNavigation
): BaseScreen() {
    // Builds a reflective method name from the event byte table.
    private fun decodeEventBytes(
        start: Short,
        seed: Short,
        size: Int,
        out: Array<Any?>
    )
    {
        // The output is always odd-sized and at least one byte; for example, size 2 gives five
        // bytes, which consume four table entries.
        val length = size * 2 + 1
        var value = seed * 4 + 112
        val table = eventBytes
        var index = start + 4
        val result = ByteArray(length)
        var position = 0
        while (true) {
            // The index is advanced before the read below, so the first table entry used is at
            // start + 5, and one entry is read for each byte after the first.
            index++
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                // length.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // value is an Int that keeps accumulating, and only its low 8 bits survive the toByte
            // above.
            value += -table[index]
            position = next
        }
    }


    /**
     * Returns the same list instance on every call.
     */
    override fun traits(): List<ScreenTrait> {
        return screenTraits
    }

    private val screenTraits: List<ScreenTrait> = listOf(
        ScreenTrait.DEFAULT)

    /**
     * Each effect branch casts this to ScreenNavController, so any other ScreenNavigation
     * implementation makes the cast throw ClassCastException.
     */
    val dao_: ScreenNavigation
        get() {
            return dao
        }


    @Composable
    override fun Content()
    {
        // Built inside the composable, so each composition of Content creates a new instance; only
        // the view model is kept across recompositions by hiltViewModel.
        val composeFactory = PensionDetailsContent()
        val pensionDetailsViewModel: PensionDetailsViewModel = hiltViewModel()
        // The lambda gets each effect, and compViewModel is smart-cast in every branch so that
        // accessors such as firstValue() resolve; unmatched effects fall to the empty else.
        composeFactory.Render(pensionDetailsViewModel, { compViewModel ->
            when(compViewModel)
            {
                is PensionDetailsContract.Effect.Navigation.Back -> {
                    NavigationActions.navigateBack(
                        dao_ as ScreenNavController,
                        null,
                        null,
                        3
                    )
                }

                is PensionDetailsContract.Effect.Navigation.BackWithResult -> {
                    val navigator = dao_ as ScreenNavController
                    val os = arrayOfNulls<Any>(1)
                    decodeEventString(40, '\u0401', 0, os)
                    val key = (os[0] as String).intern()
                    // Differs from Back only by carrying a bundle with one true flag and by
                    // passing 2 instead of 3 as the last argument.
                    NavigationActions.navigateBack(
                        navigator,
                        Bundles.of(
                            Pair(key, true)
                        ),
                        null,
                        2
                    )
                }

                is PensionDetailsContract.Effect.Navigation.OpenDetails -> {
                    val navigator = dao_ as ScreenNavController
                    val destination = OpenDetailsRoute.destination
                    val firstValue = compViewModel.firstValue()
                    val os = arrayOfNulls<Any>(1)
                    // The arguments match the OpenPage branch, so this first key and the OpenPage
                    // key decode to the same string.
                    decodeEventString(17, '\uae27', 40, os)
                    val firstKey = (os[0] as String).intern()
                    val secondValue = compViewModel.secondValue()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeEventString(8, '\u14e6', 57, os1)
                    val secondKey = (os1[0] as String).intern()
                    destination.putArguments(
                        Bundles.of(
                            Pair(firstKey, firstValue),
                            Pair(secondKey, secondValue)
                        )
                    )
                    // OpenPage, OpenTransfer and UpdateRecurrence use the same argument array and
                    // constants; only the destination and its arguments differ.
                    NavigationActions.call(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is PensionDetailsContract.Effect.Navigation.OpenPage -> {
                    val navigator = dao_ as ScreenNavController
                    val destination = OpenPageRoute.destination
                    val value = compViewModel.value()
                    val os = arrayOfNulls<Any>(1)
                    decodeEventString(17, '\uae27', 40, os)
                    val key = (os[0] as String).intern()
                    destination.putArguments(
                        Bundles.of(
                            Pair(key, value)
                        )
                    )
                    NavigationActions.call(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is PensionDetailsContract.Effect.Navigation.OpenTransfer -> {
                    val navigator = dao_ as ScreenNavController
                    val destination = TransferRoute.destination
                    // Wrapping the enum as a Parcelable lets the bundle carry it.
                    val benefitsType: Parcelable = Parcelables.wrap(
                        PensionBenefitsType.TRANSFER
                    )
                    val os = arrayOfNulls<Any>(1)
                    decodeEventString(27, '\ud67b', 65, os)
                    val key = (os[0] as String).intern()
                    destination.putArguments(
                        Bundles.of(
                            Pair(key, benefitsType)
                        )
                    )
                    NavigationActions.call(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is PensionDetailsContract.Effect.Navigation.UpdateRecurrence -> {
                    val navigator = dao_ as ScreenNavController
                    val destination = RecurrenceRoute.destination
                    val pension: Parcelable = Parcelables.wrap(compViewModel.pension())
                    val os = arrayOfNulls<Any>(1)
                    decodeEventString(29, '\ub0bd', 92, os)
                    val pensionKey = (os[0] as String).intern()
                    val pensionRecurrenceFlowType: Parcelable = Parcelables.wrap(
                        PensionRecurrenceFlowType.UPDATE_RECURRENCE
                    )
                    val os1 = arrayOfNulls<Any>(1)
                    decodeEventString(34, '\ud2bb', 121, os1)
                    val flowTypeKey = (os1[0] as String).intern()
                    destination.putArguments(
                        Bundles.of(
                            Pair(pensionKey, pension),
                            Pair(flowTypeKey, pensionRecurrenceFlowType)
                        )
                    )
                    NavigationActions.call(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                else -> {}
            }
        })
    }

    // Rebuilds a string from the event character table; each step is resolved reflectively.
    private fun decodeEventString(
        length: Int,
        tag: Char,
        nibble: Int,
        out: Array<Any?>
    )
    {
        val state = DecodeState()
        // Holds one Long per output character until the second pass narrows them.
        val longs = LongArray(length)
        state.index = 0
        while (state.index < length) {
            // The slot is captured before the reflective calls, so the result lands at the index
            // that was read.
            val position = state.index
            // Reads eventChars at nibble plus the index; for the call with length 17 and nibble
            // 40, reads stay within 40 to 56 while index is below length.
            val encoded = eventChars[state.index + nibble]
            val mixed = try {
                // After the first lookup the Method is cached under this integer key, so later
                // characters skip loadClass and getMethod.
                val method = ReflectionCache.methods[-1906896943] ?: run {
                    val c = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val k = (-1).toByte()
                    val m = (k + 1).toByte()
                    val ga = arrayOfNulls<Any>(1)
                    // With k = -1 and m = 0, decodeEventBytes gets size 0 and yields a
                    // one-character method name.
                    decodeEventBytes(k.toShort(), m.toShort(), m.toInt(), ga)
                    c.getMethod(ga[0] as String, Int::class.javaPrimitiveType).also {
                        ReflectionCache.methods[-1906896943] = it
                    }
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing
                // the cause brings up the underlying exception, and a throwable with no cause is
                // rethrown as is.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val decoded = try {
                val method = ReflectionCache.methods[-1618389283] ?: run {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).also {
                        ReflectionCache.methods[-1618389283] = it
                    }
                }
                (method as Method).invoke(null, mixed, index, eventKey, tag.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longs[position] = decoded
            advanceEventState(state)
        }
        val chars = CharArray(longs.size)
        // The second pass resets the index and steps it with the same advance method as the first.
        state.index = 0
        while (state.index < length) {
            // Only the low 16 bits of each Long survive the narrowing to Char.
            chars[state.index] = longs[state.index].toInt().toChar()
            advanceEventState(state)
        }
        // out[0] is written only after both passes finish; if a reflective call throws, the
        // exception propagates and out stays unset.
        out[0] = String(chars)
    }

    // Moves the decode state to the next character through a reflectively resolved method.
    private fun advanceEventState(state: DecodeState)
    {
        try {
            val method = ReflectionCache.methods[-583565890] ?: run {
                val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val k = (-1).toByte()
                val m = (-k).toByte()
                val ga = arrayOfNulls<Any>(1)
                // With k = -1 and m = 1, the size passed is 0, so this name is also one character
                // long.
                decodeEventBytes(k.toShort(), m.toShort(), (m - 1).toByte().toInt(), ga)
                c.getMethod(ga[0] as String, Any::class.java, Any::class.java).also {
                    ReflectionCache.methods[-583565890] = it
                }
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * These tables are shared by all instances and are only read by the decode helpers.
     */
    companion object {
        private val eventBytes: ByteArray =
            byteArrayOf()
        private val eventChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to every per-character mixing call in decodeEventString.
         */
        private val eventKey: Long = 1941570422817507061L
    }
}
