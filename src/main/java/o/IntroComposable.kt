/*
 * Chooses and renders one intro screen as a Compose content lambda of three arguments: invoke
 * casts its arguments to a ContentScope, a Composer and a changed mask and hands them to Content.
 * Content picks a screen by the ordinal of intro (loading, item list, error or summary) and wraps
 * the work in trace events when tracing is on. The companion's counters are shared by every
 * instance and updated mod 128 on each call, and their parity picks between branches. Trace labels
 * and reflective method names are built at run time by decode and decodeName, and resolved methods
 * are cached in MethodCache.
 */
package o

import core.ItemListState

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds what each branch of Content needs. intro selects the screen, available feeds the item list
 * and attempt feeds the summary. function and function1 are passed on as the action and event
 * payload handlers. The arity 3 given to Lambda matches invoke.
 */
internal class IntroComposable (private val intro: ContentState, private val available: ItemListState<ItemData>, private val context: Context, private val function: (GenericHybridParameters.Action) -> Unit, private val function1: (GenericHybridParameters.Event.Payload) -> Unit, private val attempt: SummaryData) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * With the initial counters, callStep 1 gives step 40, which is even, so the else branch runs.
     * callCounter then becomes (callStep + 23) % 128, which is 24 on that first call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val step = callStep + 39
        callCounter = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            Content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            // Never reached by the counter sequence; throws ArithmeticException if it is.
            62 / 0
        } else {
            // p3 arrives boxed, so it is read through Number before Content receives it as the
            // changed mask.
            Content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        val next = callStep + 23
        callCounter = next % 128
        return unit
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so the test is true only when bit 4 is set and bits 0 and 6
        // are clear. For example, changed 16 gives 16, while changed 17 gives 17. Only then, and
        // only while the composer is skipping, is the whole body skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The parity of callCounter + 59 only chooses which decode arguments build the label.
            // Both branches start the same trace key with the same changed mask.
            val step = callCounter + 59
            callStep = step % 128
            if (step % 2 == 0) {
                val name = arrayOfNulls<Any>(1)
                decode(56, 8190, charArrayOf(), name)
                traceEventStart(-62894831, changed, -1, (name[0] as String).intern())
            } else {
                val name = arrayOfNulls<Any>(1)
                decode(22, 141, charArrayOf(), name)
                traceEventStart(-62894831, changed, -1, (name[0] as String).intern())
            }
        }
        val state = intro.ordinal
        // Each branch opens a replaceable group with its own key, so the composer can tell the
        // branches apart when intro changes between recompositions. Every group is closed before
        // the branch ends.
        when (state) {
            0 -> {
                composer.startReplaceableGroup(1614064379)
                // prepare runs before the loading content is emitted, inside the same group.
                ScreenSetup.prepare()
                ScreenContent.showLoading(composer, 0)
                composer.endReplaceableGroup()
            }
            2 -> {
                composer.startReplaceableGroup(1614064614)
                // The changed argument combines the stability flags of the list state and item
                // types with 0x40.
                ScreenContent.showItems(
                    available, context, function, function1, composer,
                    ItemListState.STABILITY or ItemData.`$stable` or 0x40
                )
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(1614065059)
                CallRouter.dispatch(arrayOf<Any>(composer, 0), 15689620, -15689620, 0)
                // The error screen takes the loaded error icon plus a title and a message resolved
                // through the composer from string resources.
                ErrorScreen.show(
                    IconLoader.load(IconSet.errorIcon as IconSet),
                    TextLoader.loadString(R.string.assetmanagement_generic_error_title, composer, 0),
                    TextLoader.loadString(R.string.assetmanagement_generic_error_message, composer, 0),
                    0, composer, 6, 8
                )
                composer.endReplaceableGroup()
            }
            else -> {
                val step = callStep + 33
                callCounter = step % 128
                // Ordinal 3 shows the summary built from attempt. Any other ordinal still opens
                // and closes an empty group, so the start and end calls stay paired.
                if (state == 3) {
                    composer.startReplaceableGroup(1614065681)
                    ScreenContent.showSummary(
                        attempt, context, function, function1, composer,
                        SummaryData.`$stable` or 0x40
                    )
                    composer.endReplaceableGroup()
                } else {
                    val next = callCounter + 91
                    callStep = next % 128
                    composer.startReplaceableGroup(1614066115)
                    composer.endReplaceableGroup()
                }
            }
        }
        // Closed only when tracing is on, matching the conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = callCounter + 47
        callStep = step % 128
        if (step % 2 == 0) {
            // Never reached by the counter sequence.
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Read by decodeName and, at index 1, by decode when it resolves one of its reflective
         * methods.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * Added to 3 to form the shift passed to decodeName for the column lookup method.
         */
        private const val decodeOffset: Int = 50

        /**
         * decodeCounter and decodeStep are rewritten by decode as it runs, and some of their
         * parities select its branches.
         */
        private var decodeCounter: Int = 0

        private var decodeStep: Int = 1

        /**
         * Shared by invoke and Content across all instances. Each update is taken mod 128, so the
         * values stay in 0..127.
         */
        private var callCounter: Int = 0

        private var callStep: Int = 1

        /**
         * decode maps each character through transformChar to build its lookup grid. alphabetKey,
         * mapped the same way, gives the grid's row width.
         */
        private var alphabet: CharArray? = charArrayOf()

        private var alphabetKey: Char = '\u54b2'

        // Maps one character through a reflectively resolved, cached method.
        private fun transformChar(value: Char): Char {
            try {
                // A method resolved once is kept in MethodCache under this key, so later calls
                // skip class loading and name decoding.
                var method = MethodCache.methods.get(592732776)
                if (method == null) {
                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    MethodCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause when the reflective call wraps one, and otherwise
                // the throwable itself.
                throw e.cause ?: e
            }
        }

        /**
         * Writes the decoded text of length characters to output[0]. Input is read two characters
         * at a time: a pair of distinct characters is looked up in a grid of width stride built
         * from alphabet, and a pair of equal characters is shifted arithmetically. Every result is
         * then XORed with a fixed mask.
         */
        private fun decode(shift: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            val state = CipherState()
            val table = alphabet
            val source: CharArray?
            if (table == null) {
                source = table
            } else {
                val step = decodeStep + 109
                decodeCounter = step % 128
                source = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    source[i] = transformChar(table[i])
                    i++
                    val next = decodeStep + 39
                    decodeCounter = next % 128
                }
            }
            val stride = transformChar(alphabetKey).code
            val decrypted = CharArray(length)
            var count = length
            // An odd length leaves one final character outside the pairs. It is decoded alone by
            // subtracting shift, and count drops to the even part.
            if (count % 2 != 0) {
                count--
                decrypted[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first != state.second) {
                        val column: Int
                        try {
                            var method = MethodCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName((decodeOffset + 3).toByte().toInt(), 0, -1, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                MethodCache.methods.put(-40273166, method)
                            }
                            // The reflective call fills the row and column fields of state for the
                            // pair and returns a column that is compared with firstColumn.
                            column = (method as Method).invoke(
                                null, state, state, stride, state, state, stride, state, state,
                                stride, state, state, stride, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.firstColumn) {
                            // When both characters share a row, each column moves one step left
                            // with wraparound. With a stride of 5, column 0 becomes (0 + 5 - 1) %
                            // 5 = 4, and the two new columns are taken crosswise.
                            if (state.firstRow == state.secondRow) {
                                val step = decodeCounter + 89
                                decodeStep = step % 128
                                state.secondColumn = (state.secondColumn + stride - 1) % stride
                                state.firstColumn = (state.firstColumn + stride - 1) % stride
                                val firstIndex = state.firstRow * stride + state.secondColumn
                                val secondIndex = state.secondRow * stride + state.firstColumn
                                decrypted[state.index] = source!![firstIndex]
                                decrypted[state.index + 1] = source[secondIndex]
                            } else {
                                // Different rows: each character keeps its own row and column as
                                // computed.
                                val firstIndex = state.firstRow * stride + state.firstColumn
                                val secondIndex = state.secondRow * stride + state.secondColumn
                                decrypted[state.index] = source!![firstIndex]
                                decrypted[state.index + 1] = source[secondIndex]
                            }
                        } else {
                            val step = decodeCounter + 37
                            decodeStep = step % 128
                            val firstIndex: Int
                            try {
                                var method = MethodCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName((-nameTable!![1]).toByte().toInt(), 0, -1, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    MethodCache.methods.put(2034981593, method)
                                }
                                // In this case a second reflective call returns the first grid
                                // index, and the second index reuses firstColumn on the second
                                // row.
                                firstIndex = (method as Method).invoke(
                                    null, state, state, stride, stride, state, state, stride, stride,
                                    state, stride, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * stride + state.firstColumn
                            decrypted[state.index] = source!![firstIndex]
                            decrypted[state.index + 1] = source[secondIndex]
                        }
                    } else {
                        val step = decodeStep + 21
                        decodeCounter = step % 128
                        // The parity of decodeStep + 21 picks how the equal pair is shifted. The
                        // even case subtracts shift from both characters.
                        if (step % 2 != 0) {
                            decrypted[state.index] = (state.first.code * shift).toChar()
                            decrypted[state.index + 1] = (state.second.code % shift).toChar()
                        } else {
                            decrypted[state.index] = (state.first.code - shift).toChar()
                            decrypted[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    }
                    state.index += 2
                }
            }
            var i = 0
            while (i < decrypted.size) {
                // Applied to every character, including the odd trailing one, after all pairs are
                // placed.
                decrypted[i] = (decrypted[i].code xor 0x359a).toChar()
                i++
            }
            output[0] = String(decrypted)
        }

        /**
         * Builds a string of 1 - count * 3 bytes, starting from 118 - shift. Each further byte
         * subtracts the next nameTable entry, read from start + 5 onward.
         */
        private fun decodeName(shift: Int, count: Short, start: Int, output: Array<Any?>) {
            var position = start + 4
            val table = nameTable
            // With count 0, the size is 1, so the loop stores one byte and returns before it reads
            // nameTable.
            val size = 1 - count * 3
            var value = 118 - shift
            val bytes = ByteArray(size)
            var index = 0
            // A null nameTable replaces the starting value with size minus the initial position.
            if (table == null) {
                value = size + -position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // Each byte maps to exactly one character in ISO-8859-1, so the string has
                    // size characters.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![position]
            }
        }
    }
}
